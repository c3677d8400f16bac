/*
 * Declares navigation by path string in three shapes: a plain start from a Context, a start
 * carrying extras as a Map or a Bundle, and a start for a result from an Activity or a Fragment
 * with a requestCode for matching the answer.
 */
package com.beltavik.interfaces.router;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 *    desc   : IRouterService接口
 */
public interface IRouterService {

    /**
     * context is nullable because fragments pass their activity or context, which is null while
     * they are detached.
     */
    void routeToPath(@Nullable Context context, @NotNull String path);

    /**
     * Every entry of extras goes into the started intent; values may be null.
     */
    void routeToPath(@Nullable Context context, @NotNull String path, @NotNull Map<String, Object> extras);

    /**
     * Needs a non-null Activity, where the Map form accepts a null Context.
     */
    void routeToPath(@NotNull Activity activity, @NotNull String path, @NotNull Bundle extras);

    void routeToActivityForResult(@NotNull Activity activity, @NotNull String path, int requestCode);

    void routeToActivityForResult(@NotNull Activity activity, @NotNull String path, int requestCode, @NotNull Bundle extras);

    /**
     * The Fragment form takes no extras.
     */
    void routeToActivityForResult(@NotNull Fragment fragment, @NotNull String path, int requestCode);
}
