/*
 * Maps six raw names to consecutive int ids from 2130968576 to 2130968581, so ring1 + i gives
 * ring(i+1) for i from 0 to 5.
 */
package com.norsadex.resources;

public final class R$raw {
    public static final int ring1 = 2130968576;

    public static final int ring2 = 2130968577;

    public static final int ring3 = 2130968578;

    public static final int ring4 = 2130968579;

    public static final int ring5 = 2130968580;

    public static final int ring6 = 2130968581;
}
