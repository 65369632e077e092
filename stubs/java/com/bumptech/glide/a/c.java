/*
 * Stand-in for a piece of Glide's obfuscated disk cache that d.java refers to; the Glide jar has
 * no such package, and d.java uses it only as a field type.
 */
package com.bumptech.glide.a;

final class c {
}
