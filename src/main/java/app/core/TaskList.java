package app.core;

import java.util.LinkedList;

/** The creatives of an ad slot, each with the conditions under which it may run. */
public class TaskList extends LinkedList<AppSwitchConfig> {
}
