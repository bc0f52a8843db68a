// Stand-in for Baidu OCR: the service's access token (none is ever issued here).
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
