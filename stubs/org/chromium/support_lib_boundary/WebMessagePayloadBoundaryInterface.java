// Stand-in for org.chromium.support_lib_boundary.WebMessagePayloadBoundaryInterface.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    byte[] getAsArrayBuffer();

    String getAsString();

    int getType();
}
