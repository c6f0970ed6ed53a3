// Stand-in for BGAQRCode's camera scanner (cn.bingoogolapple.qrcode): the code families to recognise.
package cn.bingoogolapple.qrcode.core;

/** Which codes a scan recognises; CUSTOM takes its formats from the caller's hints. */
public enum BarcodeType {
    ONLY_QR_CODE,
    HIGH_FREQUENCY,
    ONLY_CODE_128,
    ONLY_EAN_13,
    ONE_DIMENSION,
    TWO_DIMENSION,
    ALL,
    CUSTOM
}
