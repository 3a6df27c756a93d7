package cn.norrovia.base.adv;

import cn.norrovia.base.callback.AdvHandler;

/**
 * An ad module: it starts one vendor SDK and tells that SDK's ad objects when it is ready.
 */
public abstract class ULAdvBase implements AdvHandler {
    public abstract void registerListeners();

    public abstract void notifyAdvs(boolean initiated);
}
