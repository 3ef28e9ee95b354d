package com.tornerel.baseproject.provider;

import androidx.core.a.c_2;

/**
 * App-specific FileProvider subclass.
 */
public class StoreFileProvider extends c_2 {

}
