package cn.norrovia.base.adv;

/**
 * Bridge object that an ad module hands out to its companions.
 */
public class AdvSdkProxy {
}
