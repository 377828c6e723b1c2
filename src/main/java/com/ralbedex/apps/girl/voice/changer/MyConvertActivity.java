/*
 * Plays a recorded raw 16-bit PCM clip back at one of nine fixed sample rates chosen from a list,
 * so the same samples sound higher or lower. onCreate builds the rows from the parallel static
 * arrays names, images and icons. A tap on a row's play image goes through the adapter's listener
 * to playRecord, which maps the row to a rate, and then to playClip, which reads the file into a
 * short buffer and writes it to a new AudioTrack. The static images array holds each row's play or
 * pause icon and is shared state: the listener edits it and RefreshView rebuilds the list to show
 * it.
 */
package com.ralbedex.apps.girl.voice.changer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.SoundPool;
import android.os.Bundle;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MyConvertActivity extends Activity {
	Dialog dialog;
	SharedPreferences.Editor spEditor;
	static String file;
	AudioTrack audioTrack;
	
 	static SoundPool soundpool;
    static int sampleRate=0;
    
	static SharedPreferences sp;
	static Context context;
	ListView listview;
	CustomAdapter CustomeAdapter,adapter;
	ArrayList<MyItems> items;
	private InterstitialAd interstitialAd;
	
	/**
	 * icons, images and names are parallel arrays indexed by row position, nine entries each. The
	 * loops run to names.length, so all three must keep the same length.
	 */
	static final int[] icons = new int[] { R.drawable.ic_launcher,
		R.drawable.ic_launcher,R.drawable.ic_launcher,R.drawable.ic_launcher,R.drawable.ic_launcher,R.drawable.ic_launcher,R.drawable.ic_launcher,R.drawable.ic_launcher,R.drawable.ic_launcher };
	static final int[] images = new int[] { R.drawable.play,
		R.drawable.play,R.drawable.play,R.drawable.play,R.drawable.play,R.drawable.play,R.drawable.play,R.drawable.play,R.drawable.play };
	static final String[] names = new String[] { 
            "Baby", "10 Years girl ", "16 Year girl", "18 Year girl", 
            "25 Year girl", "35 Year woman", "Original Voice","Prank voice","Scary voice "};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.listview_activity);
		AdView adView = this.findViewById(R.id.adView);
		AdRequest banner_adRequest = new AdRequest.Builder().build();
		adView.loadAd(banner_adRequest);
		
		startAppAd.showAd();
		startAppAd.loadAd();
		
		listview=findViewById(R.id.listView1);
		sp = PreferenceManager.getDefaultSharedPreferences(this);
		file =sp.getString("filename", "");
		
       items = new ArrayList<MyItems>();
       for(int i = 0; i < names.length; i++)
       {
           MyItems item = new MyItems(images[i],names[i],icons[i]);
           items.add(item);
       }
       
       adapter = new CustomAdapter(this, R.layout.custom_list, items);
       listview.setAdapter(adapter);
		
       listview.setChoiceMode(ListView.CHOICE_MODE_SINGLE); 
       
	}
	/**
	 * The start value 100 lies outside rows 0..8, so the first tap never matches and always starts
	 * playback.
	 */
	int previous_position=100;
	File clipFile=null;
	 /**
	  * count is 1 while the clip at previous_position is playing and 2 after it was stopped. For
	  * example, tapping row 3 plays it (count=1), tapping row 3 again stops it (count=2), and a
	  * third tap on row 3 plays it again.
	  */
	 int count=1;
	 private StartAppAd startAppAd = new StartAppAd(this);
	/**
	 * Maps a row position to a playback rate. A higher rate plays the same samples faster and
	 * higher-pitched, and a lower rate plays them slower and deeper. Positions outside 0..8 match
	 * no branch, so nothing plays.
	 */
	public void playRecord(int position) {
	
			if(position==0)
			{
				sampleRate=20500;
				playClip(sampleRate);
				
				Log.d("TAG","beep");
			}
			if(position==1)
			{
				sampleRate=18300;
				playClip(sampleRate);
			}
			if(position==2)
			{
				sampleRate=16000;
				playClip(sampleRate);
			}
			if(position==3)
			{
				sampleRate=14900;
				playClip(sampleRate);
			}
			if(position==4)
			{
				sampleRate=14000;
				playClip(sampleRate);
			}
			if(position==5)
			{
				sampleRate=13100;
				playClip(sampleRate);
			}
			if(position==6)
			{
				sampleRate=12000;
				playClip(sampleRate);
			}
			if(position==7)
			{
				sampleRate=22000;
				playClip(sampleRate);
			}
			if(position==8)
			{
				sampleRate=8000;
				playClip(sampleRate);
				// The last row also shows a StartApp ad when its clip starts.
				startAppAd.showAd();
				startAppAd.loadAd();
			}
			
			
		
	}
	public void playClip(int sampleRate)
	{
sp = PreferenceManager.getDefaultSharedPreferences(this);
		
			spEditor = sp.edit();
			 String file_name = sp.getString("file_name","");
			// An intent extra takes priority over the stored "file_name" preference. If neither is
			// present, clipFile keeps the value from the previous call.
			Bundle extra = getIntent().getExtras();
			 if (extra != null) {
				 clipFile=null;
				    String file_nm = extra.getString("file_name");
				    Log.d("TAG","we are in extra and file name:"+file_nm);
				    File path = new File(Environment.getExternalStorageDirectory()
			    		    .getAbsoluteFile()+"/GirlVoiceChanger/");
			    	
			    		clipFile = new File(path, file_nm);
			    		
				}
			
				  else if(file_name!="")
				{
					Log.d("TAG","we are in if");
					File path = new File(Environment.getExternalStorageDirectory()
			    		    .getAbsoluteFile()+"/GirlVoiceChanger/");
			    	
			    		clipFile = new File(path, file_name);
				}

				// Each 16-bit sample takes two bytes, so half the file length is the sample count.
				// For example, a 44,000-byte file gives a buffer of 22,000 shorts.
				int toRead=(int) (clipFile.length()/2);
				short[] buffer = new short[toRead];
			    try {
					InputStream i = new FileInputStream(clipFile);
					BufferedInputStream bis = new BufferedInputStream(i);
				    DataInputStream dis = new DataInputStream(bis);
				    int position = 0;
				    
				    try {
				    // readShort reads two bytes in big-endian order, so the file's sample pairs
				    // are taken as big-endian. The loop stops when the stream reports no bytes
				    // left.
				    while (dis.available() > 0) {

				        buffer[position] = dis.readShort();

				        position++;
				    }
				    } finally {
				    dis.close();
				    }
				    // the previous row's track is released before the next one takes its place
				    if(audioTrack!=null)
				    {
				    	audioTrack.release();
				    }
				    // A buffer of toRead*2 bytes holds the whole clip, so the single write below
				    // fits in one go.
				    audioTrack = new AudioTrack(
				    		AudioManager.STREAM_MUSIC,
				    		sampleRate, // the sample rate sets the voice pitch
				    		AudioFormat.CHANNEL_CONFIGURATION_MONO,
				            AudioFormat.ENCODING_PCM_16BIT,
				    		toRead*2,
				            AudioTrack.MODE_STREAM);
				    // In stream mode, play is called first and the track then plays the samples as
				    // write queues them.
				    audioTrack.play();
				    audioTrack.write(buffer, 0, toRead);
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				} catch (IOException e) {
					e.printStackTrace();
				}
	}
	/**
	 * Re-inflates the layout and rebuilds the rows from the static arrays, so that the play and
	 * pause icons just set in images appear. It repeats the list setup from onCreate, without the
	 * ad calls.
	 */
	public void RefreshView()
	{
		setContentView(R.layout.listview_activity);
		listview=findViewById(R.id.listView1);
		sp = PreferenceManager.getDefaultSharedPreferences(this);
		file =sp.getString("filename", "");
	
       items = new ArrayList<MyItems>();
       for(int i = 0; i < names.length; i++)
       {
           MyItems item = new MyItems(images[i],names[i],icons[i]);
           items.add(item);
       }
       
       adapter = new CustomAdapter(this, R.layout.custom_list, items);
       listview.setAdapter(adapter);
	
		
       
	}
	/**
	 * As an inner class, its click listener reaches the activity's audioTrack, previous_position
	 * and count directly.
	 */
	public class CustomAdapter extends ArrayAdapter<MyItems> {
		Context context; 
		public CustomAdapter(Context context, int resourceId, List<MyItems> items) {
    super(context, resourceId, items);
    this.context = context;
}
		
		
    @SuppressWarnings("deprecation")
	@Override
    public View getView(final int position, View convertView, ViewGroup parent) {
     MyItems rowItem = getItem(position);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // A fresh row view is inflated on each call, and convertView is not reused.
        View rowview = mInflater.inflate(R.layout.custom_list, null);
        TextView txtTitle = rowview.findViewById(R.id.textView1);
        ImageView playImage = rowview.findViewById(R.id.imageView2);
        ImageView iconImage = rowview.findViewById(R.id.imageView1);
        
        playImage.setImageResource(rowItem.getImageId());
        iconImage.setImageResource(rowItem.getIconId());
        txtTitle.setText(rowItem.getTitle());
	        
    
    playImage.setOnClickListener(new View.OnClickListener() {
	   
		
       @Override  
        public void onClick(View v) {
    	   // Every row is reset to the play icon first, so at most one row shows pause after the
    	   // tap.
    	   for(int i =0;i<names.length;i++)
    	   {
    		   images[i]=R.drawable.play;
    	   }
		 
		   if(previous_position==position && count==1)
			{
				images[position]=R.drawable.play;
				count=2;
				//stop the music
				if(audioTrack!=null)
				{
					audioTrack.stop();
				}
			}
			else
			{
				images[position]=R.drawable.pause;
				
				previous_position=position;
	
				count=1;
				playRecord(position);
				
			}
		 
			// Rows read their icon only when they are built, so the list must be rebuilt for the
			// changed images entry to show.
			RefreshView();
    	
        }});
    
    
    
	        return rowview;
    }
}
	/**
	 * images is static and outlives this activity, so it is reset here; otherwise the next visit
	 * would still show a pause icon.
	 */
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		if(audioTrack!=null)
		{
			audioTrack.flush();
			audioTrack.release();
		}
		for(int i=0;i<names.length;i++)
		{
			images[i]=R.drawable.play;
		}
		finish();
	}
	/**
	 * Frees the native audio resources held by the last track created in playClip.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(audioTrack!=null)
		{
			audioTrack.release();
		}
	}
}
