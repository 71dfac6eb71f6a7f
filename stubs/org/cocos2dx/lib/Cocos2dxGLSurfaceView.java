// Stand-in for Cocos2d-x's Cocos2dxGLSurfaceView (engine not in this project): the engine's GL view,
// with no renderer.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

    public Cocos2dxGLSurfaceView(final Context context) {
        super(context);
    }
}
