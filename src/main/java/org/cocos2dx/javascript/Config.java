package org.cocos2dx.javascript;

/**
 * The game's ad account ids, read by CSJSDK. These are placeholders: put the game's own app id
 * and rewarded-video slot id from the ad platform here.
 */
public class Config {
    // 穿山甲应用id
    public static final String csjappid = "your_csj_app_id";
    // 激励视频广告位id
    public static final String csjadid = "your_reward_video_slot_id";
}
