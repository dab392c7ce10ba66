package com.Peldavan.gfxtool.indicator;

public final class R {
}
