// Stand-in for Cocos2d-x's Cocos2dxHelper (engine not in this project): holds the running activity.
package org.cocos2dx.lib;

public class Cocos2dxHelper {

    public static Cocos2dxActivity sCocos2dxActivity;
}
