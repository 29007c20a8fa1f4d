package com.norsadex.resources;

public final class R {
}
