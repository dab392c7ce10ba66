// Plain stand-in for the AppLovin MAX SDK, which no registry here serves: no ad ever loads.
package com.applovin.mediation;

public interface MaxError {
    String getMessage();
}
