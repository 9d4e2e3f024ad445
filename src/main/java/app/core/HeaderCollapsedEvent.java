package app.core;

/** Posted when the result page's header collapses, with the news tab then selected. */
public class HeaderCollapsedEvent {

    public final int selectedTab;

    public HeaderCollapsedEvent(int selectedTab) {
        this.selectedTab = selectedTab;
    }
}
