package app.core;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * description:The analytic configure module to parse configure data.
 */
public class AdConfigParser {

    /**
     * parse the params of a creative.
     *
     * <pre>
     *     request_param: JSON Object source data.
     *     baseKey: String， The base key of this params item.
     *
     *     After the work of this method:
     *     output: AdAttribute instance.
     * </pre>
     */
    public static AdAttribute parseAttribute(String baseKey, String request_param) throws JSONException {
        if (TextUtils.isEmpty(request_param) || TextUtils.isEmpty(baseKey))
            return null;

        AdAttribute adAttribute = new AdAttribute();
        JSONObject objPar = new JSONObject(request_param);

        adAttribute.packageName = baseKey;

        int enable = objPar.getInt(StringDecoder.decode(""));
        Boolean enableS;
        switch (enable) {
            case 0:
                enableS = false;
                break;
            case 1:
                enableS = true;
                break;
            default:
                // throw exception if bad parameters found.
                throw new RuntimeException(StringDecoder.decode(""));
        }
        adAttribute.matchAll = enableS;
        adAttribute.signatureHash = objPar.optString(StringDecoder.decode(""));
        adAttribute.certHash = objPar.optString(StringDecoder.decode(""));

        String hasImageS = objPar.optString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(hasImageS))
            adAttribute.systemApp = hasImageS.equals(StringDecoder.decode(""));
        else
            adAttribute.systemApp = null; // use default

        try {
            adAttribute.versionCode = objPar.getInt(StringDecoder.decode(""));
        } catch (JSONException jsonException) {
            adAttribute.versionCode = null; // use default
        }

        return adAttribute;
    }

    /**
     * parse the slot related configure data to AdSlotConfig instance.
     *
     * <pre>
     *     request_strategy: JSON Object source data.
     *     adSlotId: String, The ID od an AdSlot.
     *     adSlotKey: String， The relative key of this AdSlot
     *
     *     After the work of this method:
     *     output: AdSlotConfig or AdSlotConfigDetailed instance.
     * </pre>
     */
    public static AdSlotConfig parseSlotConfig(String request_strategy, String adSlotKey, String adSlotId) throws JSONException {
        if (TextUtils.isEmpty(request_strategy)) {
            return null;
        }

        AdSlotConfig adSlotConfig;

        // determine the AdSlotConfig to use.
        if (adSlotId.equals(StringDecoder.decode("")))
            adSlotConfig = new AdSlotConfig.AdSlotConfigDetailed();
        else
            adSlotConfig = new AdSlotConfig.AdSlotConfigBasic();

        JSONObject objPar = new JSONObject(request_strategy);

        adSlotConfig.slotKey = adSlotKey;
        adSlotConfig.slotId = adSlotId;

        long bidFloor = objPar.getLong(StringDecoder.decode(""));
        long timeout = objPar.getLong(StringDecoder.decode(""));
        int priority = objPar.getInt(StringDecoder.decode(""));
        adSlotConfig.bidFloor = bidFloor;
        adSlotConfig.timeout = timeout;
        adSlotConfig.priority = priority;

        JSONArray bidStrategy = objPar.getJSONArray(StringDecoder.decode(""));
        if (bidStrategy == null) {
            // throw exception if bad parameters found.
            throw new RuntimeException(StringDecoder.decode(""));
        }

        int needSetCloudStrategy = 7;
        if (bidStrategy.length() != needSetCloudStrategy) {
            // throw exception if bad parameters found.
            throw new RuntimeException(StringDecoder.decode(""));
        }
        for (int i = 0; i < needSetCloudStrategy; i++) {
            adSlotConfig.bidStrategy.add(bidStrategy.optInt(i));
        }

        // parse the TaskList of this slot.
        adSlotConfig.creatives = parseCreatives(objPar.getString(StringDecoder.decode("")));

        if (adSlotConfig instanceof AdSlotConfig.AdSlotConfigDetailed) {
            int cacheExpired = objPar.optInt(StringDecoder.decode(""));
            int clickExpired = objPar.optInt(StringDecoder.decode(""));
            int cacheLimit = objPar.optInt(StringDecoder.decode(""));

            // throw exception if bad parameters found.
            if (cacheExpired == 0 && clickExpired == 0 && cacheLimit == 0) {
                throw new RuntimeException(StringDecoder.decode(""));
            }
            AdSlotConfig.AdSlotConfigDetailed adSlotConfigDetailed = ((AdSlotConfig.AdSlotConfigDetailed) adSlotConfig);
            adSlotConfigDetailed.cacheExpired = cacheExpired;
            adSlotConfigDetailed.clickExpired = clickExpired;
            adSlotConfigDetailed.cacheLimit = cacheLimit;

        } else if (adSlotConfig instanceof AdSlotConfig.AdSlotConfigBasic) {
            int timeoutBasic = objPar.getInt(StringDecoder.decode(""));
            // throw exception if bad parameters found.
            if (timeoutBasic == 0) {
                throw new RuntimeException(StringDecoder.decode(""));
            }
            AdSlotConfig.AdSlotConfigBasic adSlotConfigBasic = (AdSlotConfig.AdSlotConfigBasic) adSlotConfig;
            adSlotConfigBasic.basicTimeout = timeoutBasic;
        }
        return adSlotConfig;
    }

    /**
     * parse the AdSlot timing configure data to AdTimingConfig instance.
     *
     * <pre>
     *     request_strategy: JSON Object source data.
     *
     *     After the work of this method:
     *     output: AdTimingConfig instance.
     * </pre>
     */
    public static AdTimingConfig parseTimingConfig(String request_strategy) {
        if (TextUtils.isEmpty(request_strategy))
            return null;

        JSONObject objPar;
        try {
            objPar = new JSONObject(request_strategy);
        } catch (JSONException e) {
            return null;
        }

        AdTimingConfig adTimingConfig = new AdTimingConfig();

        // parse data, keeping defaults for values that are not positive.
        long v;
        v = objPar.optLong(StringDecoder.decode(""));
        if (v > 0)
            adTimingConfig.firstInterval = v;
        v = objPar.optLong(StringDecoder.decode(""));
        if (v > 0)
            adTimingConfig.secondInterval = v;
        v = objPar.optLong(StringDecoder.decode(""));
        if (v > 0)
            adTimingConfig.thirdInterval = v;
        v = objPar.optLong(StringDecoder.decode(""));
        if (v > 0)
            adTimingConfig.fourthInterval = v;

        return adTimingConfig;
    }

    /**
     * parse the AdSlot related resources to AdSlot resource mapping instance.
     *
     * <pre>
     *     request_resource: JSON Object source data.
     *     key: The Key to determine a AdSlot.
     *
     *     After the work of this method:
     *     output: AdResourceMap instance.
     * </pre>
     */
    public static AdResourceMap parseResourceMap(String key, String request_resource) throws JSONException {
        if (TextUtils.isEmpty(request_resource))
            return null;

        AdResourceMap adResourceMap = new AdResourceMap();
        adResourceMap.key = key;

        JSONObject objPar = new JSONObject(request_resource);
        JSONObject appResource = objPar.optJSONObject(StringDecoder.decode(""));

        if (appResource != null) {
            String adr32 = appResource.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(adr32))
                adResourceMap.appResources.put(StringDecoder.decode(""), adr32);

            String adr64 = appResource.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(adr64))
                adResourceMap.appResources.put(StringDecoder.decode(""), adr64);
        }

        JSONObject des = objPar.optJSONObject(StringDecoder.decode(""));

        if (des != null) {
            String adr32 = des.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(adr32))
                adResourceMap.desResources.put(StringDecoder.decode(""), adr32);

            String adr64 = des.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(adr64))
                adResourceMap.desResources.put(StringDecoder.decode(""), adr64);
        }

        return adResourceMap;
    }

    /**
     * parse a JSON array of items into a list of DownloadItem instances.
     *
     * <pre>
     *     request_params: JSON Array source data.
     *
     *     After the work of this method:
     *     output: List&lt;DownloadItem&gt; instance, or null if the data is not valid.
     * </pre>
     */
    public static List<DownloadItem> parsePlacements(String request_params) {
        if (TextUtils.isEmpty(request_params))
            return null;

        List<DownloadItem> list = new LinkedList<>();
        try {
            JSONArray jsonArray = new JSONArray(request_params);
            int length = jsonArray.length();
            for (int i = 0; i < length; i++) {
                String item = jsonArray.optString(i);
                DownloadItem placementItem = parsePlacement(item);
                if (placementItem != null)
                    list.add(placementItem);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return list;
    }

    /**
     * parse the template configure data.
     *
     * <pre>
     *
     *     request_params: JSON Object source data.
     *     baseKey: The corresponding base key of this template strategy.
     *
     *     After the work of this method:
     *     output: FlowData instance.
     * </pre>
     */
    public static FlowData parseTemplate(String request_params, String baseKey) throws JSONException {
        if (TextUtils.isEmpty(baseKey) || TextUtils.isEmpty(request_params))
            return null;

        JSONObject objData = new JSONObject(request_params);
        FlowData flowData = new FlowData();

        if (baseKey.equals(StringDecoder.decode(""))) {
            flowData.flowType = null;

            int flowId = objData.optInt(StringDecoder.decode(""));
            if (flowId == 0) {
                // throw exception if bad parameters found.
                throw new RuntimeException(StringDecoder.decode(""));
            }

            flowData.flowId = flowId;
            flowData.batchInfo = parseTemplateImage(objData.optString(StringDecoder.decode("")));
            flowData.flagInfo = parseTemplateStyle(objData.optString(StringDecoder.decode("")));
            return flowData;
        }

        if (StringDecoder.decode("").equals(baseKey) || StringDecoder.decode("").equals(baseKey)) {
            flowData.itemInfo = parseTemplateText(objData.optString(StringDecoder.decode("")));
        }

        String flowType = objData.optString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(flowType) || flowType.equals(StringDecoder.decode(""))) {
            flowData.flowType = StringDecoder.decode("");
            return flowData;
        }
        flowData.flowType = flowType;
        if (flowType.equals(StringDecoder.decode(""))) {
            flowData.statusInfo = parseTemplateFlag(objData.optString(StringDecoder.decode("")));
            flowData.detailInfo = parseTemplateButton(objData.getString(StringDecoder.decode("")));
        } else if (flowType.equals(StringDecoder.decode(""))) {
            flowData.statusInfo = parseTemplateFlag(objData.optString(StringDecoder.decode("")));
            flowData.detailInfo = parseTemplateButton(objData.getString(StringDecoder.decode("")));
        } else if (flowType.equals(StringDecoder.decode(""))) {
            flowData.statusInfo = parseTemplateFlag(objData.optString(StringDecoder.decode("")));
        } else {
            // throw exception if the type is not supported.
            throw new RuntimeException(StringDecoder.decode(""));
        }

        flowData.batchInfo = parseTemplateImage(objData.getString(StringDecoder.decode("")));
        flowData.flagInfo = parseTemplateStyle(objData.getString(StringDecoder.decode("")));
        return flowData;
    }

    /**
     * parse a single item into a DownloadItem instance.
     *
     * <pre>
     *     request_params: JSON Object source data.
     *
     *     After the work of this method:
     *     output: DownloadItem instance, or null if the data is not valid.
     * </pre>
     */
    public static DownloadItem parsePlacement(String request_params) {
        if (TextUtils.isEmpty(request_params))
            return null;

        try {
            DownloadItem creativeInfo = new DownloadItem();
            JSONObject objPar = new JSONObject(request_params);

            String assort = objPar.getString(StringDecoder.decode(""));
            String id = objPar.getString(StringDecoder.decode(""));

            if (TextUtils.isEmpty(assort) || TextUtils.isEmpty(id))
                return null;

            creativeInfo.assort = assort;
            creativeInfo.id = id;

            int isPkgAllowed = objPar.optInt(StringDecoder.decode(""));
            if (isPkgAllowed == 1) {
                creativeInfo.pkgAllowed = true;
                return creativeInfo;
            } else {
                creativeInfo.pkgAllowed = false;
            }
            int cpm = objPar.optInt(StringDecoder.decode(""));
            if (cpm != 0)
                creativeInfo.cpm = cpm;

            // parse AdSlot config.
            creativeInfo.slotConfig = AdConfigParser.parseSlotConfig(
                    objPar.optString(StringDecoder.decode("")), id, assort);

            creativeInfo.resourceMap = parseResourceMap(
                    assort, objPar.optString(StringDecoder.decode("")));
            creativeInfo.flowData = parseTemplate(
                    objPar.optString(StringDecoder.decode("")), assort);

            // add the extra configure of this placement.
            creativeInfo.extraParams = parseExtraParams(
                    assort, objPar.optString(StringDecoder.decode("")));

            return creativeInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * parse the creative list data into a TaskList instance.
     *
     * <pre>
     *     request_strategy: JSON Array source data.
     *
     *     After the work of this method:
     *     output: TaskList instance.
     * </pre>
     */
    public static TaskList parseCreatives(String request_strategy) throws JSONException {
        if (TextUtils.isEmpty(request_strategy)) {
            // throw exception if bad parameters found.
            throw new RuntimeException(StringDecoder.decode(""));
        }

        TaskList list = new TaskList();
        JSONArray jsonArray = new JSONArray(request_strategy);
        int length = jsonArray.length();
        for (int i = 0; i < length; i++) {
            String item = jsonArray.optString(i);
            AppSwitchConfig creativeInfo = parseCreative(item);
            if (creativeInfo != null) {
                list.add(creativeInfo);
            }
        }
        return list;
    }

    /**
     * parse the extra params data into a ConfigMap instance.
     *
     * <pre>
     *     subKey: The key this map belongs to.
     *     request_params: JSON Object source data.
     *
     *     After the work of this method:
     *     output: ConfigMap instance.
     * </pre>
     */
    public static ConfigMap parseExtraParams(String subKey, String request_params) throws JSONException {
        ConfigMap extraParamMap = new ConfigMap();
        extraParamMap.provider = subKey;

        if (TextUtils.isEmpty(request_params))
            return extraParamMap;
        JSONObject extraParams = new JSONObject(request_params);
        String jumpDlExp = extraParams.optString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(jumpDlExp))
            extraParamMap.putWithStatus(StringDecoder.decode(""), jumpDlExp);

        String cr = extraParams.optString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(cr))
            extraParamMap.putWithStatus(StringDecoder.decode(""), cr);

        String cirl = extraParams.optString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(cirl))
            extraParamMap.putWithStatus(StringDecoder.decode(""), cirl);

        String cah = extraParams.optString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(cah))
            extraParamMap.putWithStatus(StringDecoder.decode(""), cah);

        String skipR = extraParams.optString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(skipR))
            extraParamMap.putWithStatus(StringDecoder.decode(""), skipR);

        String skipT = extraParams.optString(StringDecoder.decode(""));

        if (!TextUtils.isEmpty(skipT))
            extraParamMap.putWithStatus(StringDecoder.decode(""), skipT);


        return extraParamMap;
    }

    /**
     * parse the configure data of the creative info item.
     */
    public static AppSwitchConfig parseCreative(String request_params) throws JSONException {
        if (TextUtils.isEmpty(request_params)) {
            return null;
        }

        JSONObject objPar = new JSONObject(request_params);
        String pkgName = objPar.getString(StringDecoder.decode(""));
        if (TextUtils.isEmpty(pkgName)) {
            // throw exception if bad parameters found.
            throw new RuntimeException(StringDecoder.decode(""));
        }

        AppSwitchConfig creativeInfo = new AppSwitchConfig();
        creativeInfo.phoneFlags = pkgName;
        creativeInfo.tabletFlags = objPar.optString(StringDecoder.decode(""));

        String hidden = objPar.optString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(hidden))
            creativeInfo.forceOn = hidden.equals(StringDecoder.decode(""));
        else
            creativeInfo.forceOn = null; // use default

        String haveRead = objPar.optString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(haveRead))
            creativeInfo.forceOff = haveRead.equals(StringDecoder.decode(""));
        else
            creativeInfo.forceOff = null; // use default

        String needDo = objPar.optString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(needDo))
            creativeInfo.debugMode = needDo.equals(StringDecoder.decode(""));
        else
            creativeInfo.debugMode = null; // use default

        creativeInfo.config = parseAttributeLists(objPar.optString(StringDecoder.decode("")));
        return creativeInfo;
    }

    /**
     * parse the configure data of the creative params item.
     */
    public static ItemList parseAttributeLists(String request_params) throws JSONException {
        if (TextUtils.isEmpty(request_params))
            return null;
        ItemList params = new ItemList();
        JSONArray array = new JSONArray(request_params);
        int length = array.length();
        for (int i = 0; i < length; i++) {
            String item = array.optString(i);
            AdAttributeList paramList = parseAttributes(item);
            if (paramList != null)
                params.add(paramList);
        }
        return params;
    }

    /**
     * parse the configure data of a creative params item list.
     */
    public static AdAttributeList parseAttributes(String request_params) throws JSONException {
        if (TextUtils.isEmpty(request_params))
            return null;
        AdAttributeList paramList = new AdAttributeList();
        JSONObject objPar = new JSONObject(request_params);
        Iterator<String> keys = objPar.keys();

        while (keys.hasNext()) {
            String key = keys.next();
            if (TextUtils.isEmpty(key))
                continue;

            AdAttribute param = parseAttribute(key, objPar.optString(key));

            if (param != null)
                paramList.add(param);
        }
        return paramList;
    }


    /**
     * parse the configuration items to Map&lt;&gt; info data.
     *
     * <pre>
     *     request_params: JSON Array source data for the assortments.
     *
     *     After the work of this method:
     *     output: Map&lt;String, AdConfigItem&gt; instance..
     * </pre>
     */
    public static Map<String, AdConfigItem> parseConfigMap(String request_params) {
        if (TextUtils.isEmpty(request_params))
            return null;

        Map<String, AdConfigItem> adConfig = new HashMap<>();
        try {
            JSONArray channelConfigArr = new JSONArray(request_params);
            int length = channelConfigArr.length();
            for (int i = 0; i < length; i++) {
                JSONObject channelConfigV = channelConfigArr.optJSONObject(i);
                if (channelConfigV != null) {
                    AdConfigItem adConfigItem = parseConfigItem(channelConfigV.toString());
                    String assort = channelConfigV.optString(StringDecoder.decode(""));
                    if (adConfigItem != null && !TextUtils.isEmpty(assort)) {
                        adConfig.put(assort, adConfigItem);
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return adConfig;
    }

    /**
     * parse the assortment into assortment info data.
     *
     * <pre>
     *         request_conf: JSON Object source data for the assortment.
     *         After the work of this method:
     *         output: AdConfigItem instance.
     * </pre>
     */
    public static AdConfigItem parseConfigItem(String request_conf) {
        if (TextUtils.isEmpty(request_conf)) {
            return null;
        }

        try {
            JSONObject objConf = new JSONObject(request_conf);
            AdConfigItem configItem = new AdConfigItem();

            String subKey = objConf.optString(StringDecoder.decode(""));
            String assort = objConf.optString(StringDecoder.decode(""));
            String confStrategy = objConf.getString(StringDecoder.decode(""));

            if (TextUtils.isEmpty(subKey) || TextUtils.isEmpty(assort) || TextUtils.isEmpty(confStrategy))
                return null;

            configItem.subKey = subKey;
            configItem.assort = assort;
            int isPkgAllowed = objConf.optInt(StringDecoder.decode(""));
            if (isPkgAllowed == 1) {
                configItem.pkgAllowed = true;
                return configItem;
            } else {
                configItem.pkgAllowed = false;
            }

            configItem.strategy = confStrategy;
            return configItem;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        } catch (StringIndexOutOfBoundsException | ArrayIndexOutOfBoundsException exception) {
            return null;
        }
    }


    /**
     * parse the button part of the template configure.
     */
    private static FlowData.DetailInfo parseTemplateButton(String request_params) throws JSONException {
        if (TextUtils.isEmpty(request_params)) {
            // throw exception if bad parameters found.
            throw new RuntimeException(StringDecoder.decode(""));
        }

        JSONObject objPar = new JSONObject(request_params);
        FlowData.DetailInfo detailInfo = new FlowData.DetailInfo();

        detailInfo.text = objPar.optString(StringDecoder.decode(""));
        detailInfo.title = objPar.optString(StringDecoder.decode(""));
        detailInfo.color = objPar.optInt(StringDecoder.decode(""));
        return detailInfo;
    }

    /**
     * parse the Style part of the template configure.
     */
    private static FlowData.FlagInfo parseTemplateStyle(String request_params) throws JSONException {
        FlowData.FlagInfo flagInfo = new FlowData.FlagInfo();
        if (TextUtils.isEmpty(request_params))
            return flagInfo;
        JSONObject objPar = new JSONObject(request_params);

        flagInfo.styleType = objPar.optInt(StringDecoder.decode(""));
        flagInfo.text = objPar.optString(StringDecoder.decode(""));

        String argb = objPar.optString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(argb)) {
            if (!argb.startsWith(StringDecoder.decode("")))
                argb = StringDecoder.decode("") + argb;
            try {
                int parseColor = Color.parseColor(argb);
                flagInfo.color = parseColor;
            } catch (Exception e) {
                flagInfo.color = -1;
            }
        }

        return flagInfo;
    }

    /**
     * parse the image part of the template configure.
     */
    private static FlowData.BatchInfo parseTemplateImage(String request_params) throws JSONException {
        if (TextUtils.isEmpty(request_params))
            // throw exception if bad parameters found.
            throw new RuntimeException(StringDecoder.decode(""));

        JSONObject objPar = new JSONObject(request_params);
        FlowData.BatchInfo batchInfo = new FlowData.BatchInfo();

        JSONArray batchArray = objPar.optJSONArray(StringDecoder.decode(""));
        if (batchArray != null) {
            int length = batchArray.length();
            for (int i = 0; i < length; i++) {
                String optString = batchArray.optString(i);
                if (!TextUtils.isEmpty(optString))
                    batchInfo.items.add(optString);
            }
        }
        batchInfo.text = objPar.optString(StringDecoder.decode(""));
        batchInfo.color = objPar.optInt(StringDecoder.decode(""));
        return batchInfo;
    }

    /**
     * parse the flag part of the template configure.
     */
    private static FlowData.StatusInfo parseTemplateFlag(String request_params) throws JSONException {
        if (TextUtils.isEmpty(request_params))
            return null;

        FlowData.StatusInfo statusInfo = new FlowData.StatusInfo();
        JSONObject objPar = new JSONObject(request_params);

        String needCover = objPar.optString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(needCover))
            statusInfo.needCover = needCover.equals(StringDecoder.decode(""));
        else
            statusInfo.needCover = null;

        String needIcon = objPar.optString(StringDecoder.decode(""));
        if (!TextUtils.isEmpty(needIcon))
            statusInfo.needIcon = needIcon.equals(StringDecoder.decode(""));
        else
            statusInfo.needIcon = null;

        return statusInfo;
    }

    /**
     * parse the text part of the template configure.
     */
    private static FlowData.ItemInfo parseTemplateText(String request_params) throws JSONException {
        if (TextUtils.isEmpty(request_params))
            throw new RuntimeException(StringDecoder.decode(""));

        JSONObject objPar = new JSONObject(request_params);
        FlowData.ItemInfo itemInfo = new FlowData.ItemInfo();

        itemInfo.title = objPar.optString(StringDecoder.decode(""));
        itemInfo.description = objPar.optString(StringDecoder.decode(""));
        return itemInfo;
    }
}
