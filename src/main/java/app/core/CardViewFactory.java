package app.core;

import android.content.Context;

import com.orange.apple.ad.extra.BaseCardView;
import com.orange.apple.ad.extra.SBAMCardView;
import com.orange.apple.ad.extra.SBCardView;
import com.orange.apple.ad.extra.SBTBCardView;

//按卡片类型创建卡片视图
public class CardViewFactory {
    //返回BaseCardView类型，不支持时返回null
    public static BaseCardView create(Context context, CardConfig.CardType card_type, CardData cdIconne_Data, boolean islight) {

        DebugLog2.log(StringDecoder.decode(""), StringDecoder.decode("") + card_type);

        //如果为空或者不是锁屏大卡类型，就返回null
        if (context == null || cdIconne_Data == null || card_type != CardConfig.CardType.SCREENLOCKBIGCARD) {
            return null;
        }
        if (cdIconne_Data.getStyle() == 2) {
            return new SBAMCardView(context, cdIconne_Data);
        }
        if (cdIconne_Data.getStyle() == 1) {
            return new SBTBCardView(context, cdIconne_Data);
        }
        return new SBCardView(context, cdIconne_Data);
    }
}
