/*
 * Stand-in for a piece of Glide's obfuscated disk cache that d.java refers to; the Glide jar has
 * no such package. It holds just the two fields d.java reads.
 */
package com.bumptech.glide.a;

import java.io.File;

final class a {
	/** The cache folder. */
	File b;
	/** The number of values per entry. */
	int h_3;
}
