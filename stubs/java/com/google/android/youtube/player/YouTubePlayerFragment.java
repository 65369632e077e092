/*
 * Stand-in for the YouTube Android player API's player fragment: the real one plays through the
 * YouTube app, a host program these machines lack. Its view is a dark box showing the id of the
 * loaded video; a click on it stands for the video playing to its end.
 */
package com.google.android.youtube.player;

import android.app.Fragment;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class YouTubePlayerFragment extends Fragment implements j {

	private final e player = new e(this);
	private boolean restored;
	private TextView screen;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		restored = savedInstanceState != null;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		screen = new TextView(getActivity());
		screen.setBackgroundColor(Color.rgb(0x20, 0x20, 0x20));
		screen.setTextColor(Color.WHITE);
		screen.setGravity(Gravity.CENTER);
		screen.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (player.stateListener != null) {
					player.stateListener.d();
				}
			}
		});
		return screen;
	}

	@Override
	public void a(String apiKey, h listener) {
		if (apiKey == null || apiKey.isEmpty()) {
			listener.a(this, b.INVALID_API_KEY);
		} else {
			listener.a(this, player, restored);
		}
	}

	void show(String videoId) {
		screen.setText(videoId);
	}
}
