/*
 * Holds one style id, dialog_Theme, as a compile-time constant that is copied into callers.
 */
package com.norsadex.resources;

public final class R$style {

    public static final int dialog_Theme = 2131230720;

}
