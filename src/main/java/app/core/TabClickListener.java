package app.core;

public interface TabClickListener {

    void onTabClick(int position);
}
