// Stand-in for cocos2d-x's Cocos2dxActivity: makes onCreateView()'s view the content and runs
// GL-thread work at once, since no engine or GL thread runs here.
package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Bundle;

public abstract class Cocos2dxActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(onCreateView());
    }

    public Cocos2dxGLSurfaceView onCreateView() {
        return new Cocos2dxGLSurfaceView(this);
    }

    /**
     * Runs at once; cocos2d-x queues it.
     */
    public void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
