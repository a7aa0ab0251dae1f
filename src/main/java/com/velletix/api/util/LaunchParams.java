/*
 * Mutable holder for the target package, activity class name and extras.
 */
package com.velletix.api.util;

import android.os.Bundle;

public class LaunchParams {
    public String packageName;
    public String className;
    public Bundle extras;
}
