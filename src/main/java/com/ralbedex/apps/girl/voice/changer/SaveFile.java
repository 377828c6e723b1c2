/*
 * Lists the files in the GirlVoiceChanger folder on external storage and opens MyConvertActivity
 * for the file tapped. It passes that file's name as the "file_name" extra, which playClip prefers
 * over the stored preference. getFiles fills Name_List and Data_List in the same order.
 * MusicAdapter reads Name_List directly, so getFiles detaches the adapter before filling the lists
 * and reattaches it afterwards.
 */
package com.ralbedex.apps.girl.voice.changer;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.startapp.android.publish.StartAppAd;
import com.startapp.android.publish.StartAppSDK;

import java.io.File;
import java.util.ArrayList;

public class SaveFile extends Activity {
	int music_column_index; 
	int count=0;
	String name=null;
	String DATA=null;
	String size=null;
	MusicAdapter adapter;
	String [] naming;
	
	String Clicked_Name,Clicked_size;
	
	ListView listview;
	Cursor myCursor;
	private StartAppAd startAppAd = new StartAppAd(this);
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		StartAppSDK.init(this, "YOUR_DEVELOPER_ID", "YOUR_APP_ID", true);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.play_file);
		startAppAd.showAd();
		startAppAd.loadAd();
		StartAppAd.showSlider(this);
		listview=findViewById(R.id.listView_play);
		// The adapter is created here but attached only at the end of getFiles.
		adapter = new MusicAdapter(this, Name_List);
		getFiles(this);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> adapter, View view, int pos,
					long id){

				// getItemAtPosition returns the Name_List entry, so file_name is the bare file
				// name. The uri from Data_List is only logged.
				String file_name = adapter.getItemAtPosition(pos).toString();
				String uri = Data_List.get(pos);
				Intent intent = new Intent(SaveFile.this,MyConvertActivity.class);
				Log.d("TAG","uri:"+uri);
				intent.putExtra("file_name",file_name);
				startActivity(intent);
								}
		});
	} 
	ArrayList<String> Name_List = new ArrayList<String>();
	ArrayList<String> Duration_List = new ArrayList<String>();
	ArrayList<String> Data_List = new ArrayList<String>();
	ArrayList<String> Date_List = new ArrayList<String>();
	public void getFiles(final Context context) {
		
	    Name_List.clear();
	    listview.setAdapter(null);
	    try {
	        File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/GirlVoiceChanger/");
	        	
	        
	        File[] list = dir.listFiles();
	        Log.d("TAG","befor k:"+list);
	        // Each file adds one entry to both lists at the same index, so a row position found in
	        // Name_List gives the matching uri in Data_List. Rows follow the order that listFiles
	        // returns.
	        for (int k = 0; k < list.length; k++) {
    	    	File f = list[k];
    	    	Uri uri = Uri.fromFile(f);
    	    	 Data_List.add(uri.toString());
    	    	 Log.d("TAG","uri:"+uri);
    	    	Name_List.add(list[k].getName());
	        }
	    }catch (Exception e) {
	        // missing or unreadable folder: the list stays empty
	    }

	     listview.setAdapter(adapter);
	}
	

	/**
	 * The count, items and rows all come from the activity's Name_List rather than from the list
	 * passed to the constructor. refresh therefore takes effect only through notifyDataSetChanged.
	 */
	public class MusicAdapter extends BaseAdapter {
		private Context mContext;
		ArrayList<String> sizelist,arraylist;
		LayoutInflater inflater;
		public MusicAdapter(Context c,ArrayList<String> name) {
			mContext = c;
			arraylist=name;
			inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		}
		public void refresh(ArrayList<String> name) {
			arraylist = name;
			notifyDataSetChanged();
		}
		@Override
		public int getCount() {
			return Name_List.size();
		}
		
		@Override
		public Object getItem(int position) {
			return Name_List.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@SuppressLint("ViewHolder")
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			System.gc();
			// A new row is inflated on every call, and convertView is not reused.
			View rowView = inflater.inflate(R.layout.custom_row, parent, false);
			TextView nameText = rowView.findViewById(R.id.textView_name);
			nameText.setText(Name_List.get(position));
			
			return rowView;
		}
	}
}
