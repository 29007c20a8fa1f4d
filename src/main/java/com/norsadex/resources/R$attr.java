/*
 * Declares no attribute ids, only an explicit public no-argument constructor that behaves like the
 * implicit default.
 */
package com.norsadex.resources;

public final class R$attr {
	public R$attr() {
	}
}
