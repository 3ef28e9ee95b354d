package com.tornerel.baseproject.provider;

import androidx.core.content.FileProvider;

/**
 * App-specific FileProvider subclass.
 */
public class StoreFileProvider extends FileProvider {

}
