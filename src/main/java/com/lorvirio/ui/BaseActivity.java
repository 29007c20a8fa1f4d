/*
 * Base activity that forces a title-less theme and portrait orientation, then wraps all content.
 * onCreate inflates addalarm_layout as contentContainer. The overridden setContentView(int)
 * inflates a layout and appends it inside that container's content_container LinearLayout instead
 * of replacing the window content.
 */
package com.lorvirio.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.selrilio.znnz.broadcastreceiver.R;

/**
 * 
 * 不带标题的基类Activity
 */
public class BaseActivity extends Activity {
    /**
     * 
     * 内容容器，是一个ViewGroup
     */
    ViewGroup contentContainer;

    /**
     * 
     * 弹出提示（资源ID）
     * 
     * @param resId
     *            资源id
     */
    final void showToast(int resId) {
        Toast toast = Toast.makeText(BaseActivity.this, resId, Toast.LENGTH_SHORT);
        toast.show();
    }

    final void showToast(String text) {
        Toast toast = Toast.makeText(BaseActivity.this, text, Toast.LENGTH_SHORT);
        toast.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Theme and orientation are set before super.onCreate so they apply when the window is
        // created.
        setTheme(android.R.style.Theme_NoTitleBar); // 去标题
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT); // 竖向
        // 调用父类的onCreate()，完成该实例化的类的初始化
        super.onCreate(savedInstanceState);

        contentContainer = ((ViewGroup) LayoutInflater.from(this).inflate(R.layout.addalarm_layout, null));
        // This calls the View overload, not the int override below, so the container itself
        // becomes the window content.
        setContentView(contentContainer);
    }

    /**
     * 
     * 填充布局并加入内容容器
     * 
     * @param viewRs
     *            布局资源ID
     */
    @Override
    public void setContentView(int viewRs) {
        // Must run after onCreate has set contentContainer. Each call adds another child rather
        // than replacing one, and gives that child the layout resource id as its view id.
        View contentView = LayoutInflater.from(this).inflate(viewRs, null);
        contentView.setId(viewRs);
        LinearLayout areaLayout = (LinearLayout) contentContainer.findViewById(R.id.content_container);
        areaLayout.addView(contentView);
    }
}
