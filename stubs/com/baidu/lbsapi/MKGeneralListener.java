// Stand-in for the Baidu panorama SDK's MKGeneralListener (the key check result); the stand-in never calls it.
package com.baidu.lbsapi;

public interface MKGeneralListener {
    void onGetPermissionState(int error);
}
