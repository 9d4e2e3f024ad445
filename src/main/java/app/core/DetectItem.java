package app.core;

import android.content.Context;

public abstract class DetectItem {


    public abstract DetectCard getCard();

    public abstract String getTitle(Context context);

    public static final String KEY_NAME = StringDecoder.decode("");

    public static final int TYPE_SUMMARY = 1;
    public static final int TYPE_DETAIL = 2;
    public static final int TYPE_ACTION = 3;


    public abstract int getType();

    public void onReset() {

    }

}
