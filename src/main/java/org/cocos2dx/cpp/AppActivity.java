/*
 * Starts the game the way the engine's base activity does, which records it as the context, then
 * also stores itself in DLShareEngine's static activity field.
 */
package org.cocos2dx.cpp;

import android.os.Bundle;

import com.game.shareEngine.DLShareEngine;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DLShareEngine.activity = this;
    }
}
