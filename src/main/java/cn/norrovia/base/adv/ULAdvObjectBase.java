/*
 * Base of one ad owned by a module: it holds the placement id, type and key that AdvManager looks
 * ads up by. Show params go into AdvManager's record for the key, so later answers can reuse them.
 * Events go out on the EventBus, and failures go straight to the game with code 0.
 */
package cn.norrovia.base.adv;

import app.event.bus.EventBus;

import cn.norrovia.base.callback.AdvHandler;

import com.eclipsesource.json.JsonObject;
import com.eclipsesource.json.JsonValue;

/**
 * One ad of a module, found by its ad key.
 */
public abstract class ULAdvObjectBase implements AdvHandler, AdvInstance {
    private final String placementId;
    private final String type;
    private final String advKey;
    private String advType;
    private int loadState;
    private boolean showing;
    protected boolean sdkInitiated;

    public ULAdvObjectBase(String placementId, String type, String advKey) {
        this.placementId = placementId;
        this.type = type;
        this.advKey = advKey;
    }

    /**
     * Name of the module that starts this ad's SDK.
     */
    public abstract String getParentName();

    protected abstract void initAdv();

    public abstract void setInitialized(boolean initiated);

    protected abstract void resume();

    protected abstract void pause();

    protected abstract void prepare();

    /**
     * Modules call this to pass on whether their SDK started; subclasses decide what
     * setInitialized does.
     */
    public void onSdkInit(boolean initiated) {
        setInitialized(initiated);
    }

    public void setAdvType(String advType) {
        this.advType = advType;
    }

    public void setLoadState(int loadState) {
        this.loadState = loadState;
    }

    public void setShowParams(JsonObject params) {
        // Each show replaces the key's stored request, so answers refer to the most recent show.
        AdvManager.getAdvRecord(advKey).showRequest = new AdvManager.ShowRequest(params);
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public boolean isShowing() {
        return showing;
    }

    public String getPlacementId() {
        return placementId;
    }

    public String getAdvKey() {
        return advKey;
    }

    public String getTrackInfo() {
        // Gives "advType|type|advKey"; before setAdvType is called, String.join writes the null
        // advType as "null".
        return AdvTracker.getInstance().format(advType, type, advKey);
    }

    public void sendEvent(String name, String msg) {
        // Listeners get a JsonObject with the ad key and message.
        JsonObject data = new JsonObject().add("advKey", advKey).add("msg", msg);
        EventBus.getInstance().post(name, data);
    }

    public void callbackFailed(JsonValue params, String msg) {
        AdvManager.sendCallback(params, AdvManager.CODE_FAILED, msg);
    }
}
