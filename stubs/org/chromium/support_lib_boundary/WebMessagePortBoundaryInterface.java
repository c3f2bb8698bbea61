// Stand-in for org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface (class literal only).
package org.chromium.support_lib_boundary;

public interface WebMessagePortBoundaryInterface {
}
