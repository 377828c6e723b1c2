/*
 * Runs MyConvertActivity under Robolectric on zero-filled clips and checks freshly built list rows
 * and the activity's audioTrack. Every test calls open first, because row, image and tap all read
 * the activity that open sets. After each test, leave resets the shared row images.
 */
package com.ralbedex.apps.girl.voice.changer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.AudioTrack;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MyConvertActivityTest {
	/**
	 * Expected sample rate for each row, indexed by list position, compared with
	 * audioTrack.getSampleRate() after that row is tapped.
	 */
	static final int[] RATES = {20500, 18300, 16000, 14900, 14000, 13100, 12000, 22000, 8000};
	ActivityController<MyConvertActivity> controller;
	MyConvertActivity activity;

	void open(String name, int bytes) throws Exception {
		SaveFileTest.clip(name, bytes);
		Intent intent = new Intent().putExtra("file_name", name);
		controller = Robolectric.buildActivity(MyConvertActivity.class, intent).setup();
		activity = controller.get();
	}

	View row(int position) {
		ListView list = activity.findViewById(R.id.listView1);
		// A null convertView builds a new row on every call, so the row shows the activity's state
		// at that moment rather than an older view's.
		return list.getAdapter().getView(position, null, list);
	}

	int image(int position, int id) {
		ImageView view = row(position).findViewById(id);
		// Gives the resource id the drawable was created from, so play and pause icons can be
		// compared by id.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	void tap(int position) {
		row(position).findViewById(R.id.imageView2).performClick();
	}

	@After
	public void leave() {
		// MyConvertActivity.images is static, and backReleasesTrackResetsRowsAndFinishes shows
		// that back resets it to play, so this keeps one test's pause icon out of the next test.
		activity.onBackPressed();
	}

	@Test
	public void showsNineEffectsWithIconNamePlayAndBanner() throws Exception {
		open("clip.pcm", 6);
		ListView list = activity.findViewById(R.id.listView1);
		assertEquals(9, list.getAdapter().getCount());
		for (int i = 0; i < 9; i++) {
			assertEquals(MyConvertActivity.names[i], ((TextView) row(i).findViewById(R.id.textView1)).getText().toString());
			assertEquals(R.drawable.ic_launcher, image(i, R.id.imageView1));
			assertEquals(R.drawable.play, image(i, R.id.imageView2));
		}
		assertTrue(activity.findViewById(R.id.adView) instanceof AdView);
	}

	@Test
	public void playButtonPlaysClipAtRowRateAndShowsPauseOnThatRowOnly() throws Exception {
		open("odd.pcm", 6); // three samples: an odd number of them
		for (int position = 0; position < 9; position++) {
			tap(position);
			assertEquals(RATES[position], activity.audioTrack.getSampleRate());
			assertEquals(AudioTrack.PLAYSTATE_PLAYING, activity.audioTrack.getPlayState());
			for (int i = 0; i < 9; i++) {
				// Only the row just tapped shows pause, so tapping a new row must turn the
				// previous row back to play.
				assertEquals(i == position ? R.drawable.pause : R.drawable.play, image(i, R.id.imageView2));
			}
		}
	}

	@Test
	public void secondTapStopsAndThirdPlaysAgain() throws Exception {
		open("clip.pcm", 40);
		tap(3);
		tap(3);
		assertEquals(AudioTrack.PLAYSTATE_STOPPED, activity.audioTrack.getPlayState());
		assertEquals(R.drawable.play, image(3, R.id.imageView2));
		tap(3);
		assertEquals(AudioTrack.PLAYSTATE_PLAYING, activity.audioTrack.getPlayState());
		assertEquals(R.drawable.pause, image(3, R.id.imageView2));
	}

	@Test
	public void backReleasesTrackResetsRowsAndFinishes() throws Exception {
		open("clip.pcm", 40);
		tap(5);
		AudioTrack track = activity.audioTrack;
		activity.onBackPressed();
		assertEquals(AudioTrack.STATE_UNINITIALIZED, track.getState());
		for (int i = 0; i < 9; i++) {
			assertEquals(R.drawable.play, MyConvertActivity.images[i]);
		}
		assertTrue(activity.isFinishing());
	}

	@Test
	public void playingAnotherRowOrLeavingReleasesTheTrack() throws Exception {
		open("clip.pcm", 40);
		tap(1);
		AudioTrack first = activity.audioTrack;
		tap(2);
		assertEquals(AudioTrack.STATE_UNINITIALIZED, first.getState());
		// Taking the activity through pause, stop and destroy must release the current track, just
		// as back does.
		controller.pause().stop().destroy();
		assertEquals(AudioTrack.STATE_UNINITIALIZED, activity.audioTrack.getState());
	}

	@Test
	public void trailingOddBytePlaysNothing() throws Exception {
		// Five bytes leave one byte after two whole samples, and tapping then creates no track, so
		// audioTrack stays null.
		open("broken.pcm", 5);
		tap(0);
		assertNull(activity.audioTrack);
	}
}
