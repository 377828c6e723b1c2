/*
 * Tests SaveFile's clip list by writing files into the GirlVoiceChanger folder on external storage
 * before the activity starts. MyConvertActivityTest also uses clip to make its input files.
 */
package com.ralbedex.apps.girl.voice.changer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class SaveFileTest {
	static void clip(String name, int bytes) throws Exception {
		File dir = new File(Environment.getExternalStorageDirectory(), "GirlVoiceChanger");
		// mkdirs lets the first clip of a test create the folder. The bytes are all zero because
		// the tests use only their count.
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
			out.write(new byte[bytes]);
		}
	}

	static ListView list() {
		// setup takes the activity through create, start and resume, so the list is filled from
		// whatever clips exist at that moment.
		SaveFile activity = Robolectric.buildActivity(SaveFile.class).setup().get();
		return activity.findViewById(R.id.listView_play);
	}

	@Test
	public void listsOneRowPerClipByName() throws Exception {
		clip("low.pcm", 6);
		clip("high.pcm", 40);
		ListView list = list();
		ListAdapter adapter = list.getAdapter();
		// Row order is not checked, so the names are compared as sorted sets.
		Set<String> shown = new TreeSet<>();
		for (int i = 0; i < adapter.getCount(); i++) {
			shown.add(((TextView) adapter.getView(i, null, list).findViewById(R.id.textView_name)).getText().toString());
		}
		assertEquals(2, adapter.getCount());
		assertEquals(new TreeSet<>(Set.of("low.pcm", "high.pcm")), shown);
	}

	@Test
	public void missingFolderShowsEmptyList() {
		assertEquals(0, list().getAdapter().getCount());
	}

	@Test
	public void tappingRowOpensEffectsForThatFile() throws Exception {
		clip("only.pcm", 6);
		ListView list = list();
		// Clicking row 0 must start MyConvertActivity with that clip's name as the file_name
		// extra.
		shadowOf(list).performItemClick(0);
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(MyConvertActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("only.pcm", started.getStringExtra("file_name"));
	}
}
