/*
 * Declares a single conversion step from one x_2 resource to another, given h_2 options.
 */
package transcode;

import V0.h_2;

import X0.x_2;

// 将data-class的资源转化为resource-data-class
public interface Transcoder {
    x_2 transcode(x_2 toTranscode, h_2 options);
}
