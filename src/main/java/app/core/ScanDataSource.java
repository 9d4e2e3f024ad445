package app.core;

import com.shoveller.wxclean.bean.TimeListBean;

import java.util.ArrayList;

/** The WeChat clean's scan results, shared by the clean screen and its file list; the lists stay the same objects. */
public class ScanDataSource {
    private static final ScanDataSource INSTANCE = new ScanDataSource();
    private final ArrayList<TimeListBean> trashList = new ArrayList<>();
    private final ArrayList<TimeListBean> emojiList = new ArrayList<>();
    private final ArrayList<TimeListBean> otherList = new ArrayList<>();
    private final ArrayList<TimeListBean> pyqList = new ArrayList<>();

    public static ScanDataSource getInstance() {
        return INSTANCE;
    }

    public void clear() {
        trashList.clear();
        emojiList.clear();
        otherList.clear();
        pyqList.clear();
    }

    private static void save(ArrayList<TimeListBean> target, ArrayList<TimeListBean> groups) {
        target.clear();
        target.addAll(groups);
    }

    public void saveTrashList(ArrayList<TimeListBean> groups) { save(trashList, groups); }
    public void saveEmojiList(ArrayList<TimeListBean> groups) { save(emojiList, groups); }
    public void saveOtherList(ArrayList<TimeListBean> groups) { save(otherList, groups); }
    public void savePyqList(ArrayList<TimeListBean> groups) { save(pyqList, groups); }
    public ArrayList<TimeListBean> getTrashList() { return trashList; }
    public ArrayList<TimeListBean> getEmojiList() { return emojiList; }
    public ArrayList<TimeListBean> getOtherList() { return otherList; }
    public ArrayList<TimeListBean> getPyqList() { return pyqList; }
}
