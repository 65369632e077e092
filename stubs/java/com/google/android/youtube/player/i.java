/*
 * Stand-in for the YouTube Android player API's player state listener; d() is the end of the
 * video, the only state the stand-in player reports.
 */
package com.google.android.youtube.player;

public interface i {

	void a();

	void a(f reason);

	void a(String videoId);

	void b();

	void c();

	void d();
}
