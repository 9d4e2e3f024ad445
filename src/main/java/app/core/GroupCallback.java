package app.core;

import com.shoveller.wxclean.bean.TimeListBean;

import java.util.ArrayList;

public interface GroupCallback {
    void onGroupResult(long size, ArrayList<TimeListBean> groups);
}
