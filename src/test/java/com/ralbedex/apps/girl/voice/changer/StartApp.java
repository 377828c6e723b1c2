/*
 * Starts whichever activity the manifest names as the launcher, optionally after copying a folder
 * of files into the clips folder, then prints the names its list shows.
 */
package com.ralbedex.apps.girl.voice.changer;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

/**
 * The start: the app's launcher run under Robolectric, the Android host here.
 * mvn -q test -Dtest=StartApp -Dclips=FOLDER puts the files of FOLDER in the clips folder on
 * external storage, starts the MAIN/LAUNCHER activity and prints the list, one row a line.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
	@Test
	public void start() throws Exception {
		String clips = System.getProperty("clips");
		// Without -Dclips nothing is copied, so the list shows only files already on the emulated
		// storage.
		if (clips != null) {
			File dir = new File(Environment.getExternalStorageDirectory(), "GirlVoiceChanger");
			dir.mkdirs();
			for (File clip : new File(clips).listFiles()) {
				// Files.copy with no options throws if a file of that name is already in the clips
				// folder.
				Files.copy(clip.toPath(), new File(dir, clip.getName()).toPath());
			}
		}
		Context context = RuntimeEnvironment.getApplication();
		// The launch intent comes from the manifest, so the activity class is looked up by name
		// rather than fixed in the code.
		Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Class<? extends Activity> launcher =
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

		ListView list = activity.findViewById(R.id.listView_play);
		ListAdapter adapter = list.getAdapter();
		System.out.println("List shows " + adapter.getCount() + " clip(s):");
		for (int i = 0; i < adapter.getCount(); i++) {
			View row = adapter.getView(i, null, list);
			System.out.println(((TextView) row.findViewById(R.id.textView_name)).getText());
		}
	}
}
