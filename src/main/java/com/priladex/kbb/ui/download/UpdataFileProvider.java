/*
 * Empty subclass of FileProvider that keeps all its content URI behavior unchanged.
 */
package com.priladex.kbb.ui.download;

import android.support.v4.content.FileProvider;

public class UpdataFileProvider extends FileProvider {
}
