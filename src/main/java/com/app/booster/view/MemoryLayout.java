package com.app.booster.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.booster.R;

import app.core.DebugConfig;
import app.core.SizeFormatter2;
import app.core.StringDecoder;

public class MemoryLayout extends RelativeLayout {

	private static final String tag = StringDecoder.decode(""); // for debugging
	private TextView label;
	private TextView sizeView;
	private TextView unitView;
	private Context context;

	public MemoryLayout(Context context) {
		super(context);
		initViews(context);
	}

	public MemoryLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews(context);
	}

	public MemoryLayout(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initViews(context);
	}

	private void initViews(Context context) {
		this.context = context;
		inflate(getContext(), R.layout.memory_relativelayout, this);
		label = (TextView)findViewById(R.id.textview);
		sizeView = (TextView)findViewById(R.id.memory_size);
		Typeface typeface = Typeface.createFromAsset(this.context.getAssets(), StringDecoder.decode(""));
		sizeView.setTypeface(typeface);
		unitView = (TextView)findViewById(R.id.memory_unit);
		unitView.setTypeface(typeface);
	}

	public void showMemoryUsed(int amount) {
		if(DebugConfig.DEBUG){
			Log.d(tag, StringDecoder.decode("")+amount);
		}
		sizeView.setText("" + amount);
		unitView.setText(StringDecoder.decode(""));
		label.setText(R.string.memory_used);
	}

	public void setCleanUpSize(int size) {
		final String trashSize = SizeFormatter2.formatSize(size);
		sizeView.setText(trashSize);
		label.setText(R.string.clean_up);
	}

}
