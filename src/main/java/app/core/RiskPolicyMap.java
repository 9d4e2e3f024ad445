package app.core;

import java.util.HashMap;

/** The risk policy of each ad placement. */
public class RiskPolicyMap extends HashMap<AdConfig2.AdPlacement, RiskManager.RiskConfig> {
}
