package app.core;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

public class OrientationUtils {

    private static final int ORIENTATION_PORTRAIT = 1;
    private static final int ORIENTATION_LANDSCAPE = 0;

    public static int getOrientation(Context ctx){
        WindowManager wm = (WindowManager) ctx.getSystemService(StringDecoder.decode(""));
        Display mDisplay = wm.getDefaultDisplay();
        DisplayMetrics dm = new DisplayMetrics();
        mDisplay.getMetrics(dm);

        if(dm.heightPixels > dm.widthPixels){
            return ORIENTATION_PORTRAIT;
        }else{
            return ORIENTATION_LANDSCAPE;
        }
    }
}
