/*
 * Hosts a full-screen camera scanner that returns the first decoded code to its caller. onCreate
 * binds the header views and registers this activity as the scanner's delegate. onStart opens the
 * camera and starts QR-only recognition, and onStop closes the camera again, so the camera is open
 * only while the screen is visible. A successful decode arrives in onScanQRCodeSuccess, which
 * vibrates, stores the text under the "result" extra with RESULT_OK and finishes. onClick drives
 * preview, recognition, scan area, barcode type and flashlight on the ZXingView, and the
 * brightness callback adds or removes a low-light hint in the scan box.
 */
package com.dalnovan.eq366pt.android.activity.demand;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.BarcodeType;
import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.dalnovan.eq366pt.android.R;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class ScanActivity extends AppCompatActivity implements QRCodeView.Delegate {

    private static final String TAG = ScanActivity.class.getSimpleName();
    /**
     * Header views filled in by ButterKnife.bind in onCreate; they stay null until then and are
     * set back to null by the binding's unbind.
     */
    @BindView( R.id.ib_back )
    ImageButton ibBack;
    @BindView( R.id.tv_head )
    TextView tvHead;
    @BindView( R.id.rl_head )
    RelativeLayout rlHead;
    @BindView( R.id.iv_headline )
    ImageView ivHeadline;

    private static final int REQUEST_CODE_CHOOSE_QRCODE_FROM_GALLERY = 666;

    /**
     * Scanner view looked up in onCreate; every lifecycle, callback and click method below
     * dereferences it, so none of them may run before onCreate.
     */
    private ZXingView mZXingView;

    /**
     * Vibrates for 200 milliseconds as feedback for a successful scan; the Vibrator is fetched
     * from the system service on each call.
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService( VIBRATOR_SERVICE );
        vibrator.vibrate( 200 );
    }

    /**
     * Whatever request returns here, recognition is restarted with the scan box shown, since
     * neither the request code nor the result code is checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        mZXingView.startSpotAndShowRect();
    }

    /**
     * Called by the scanner with the camera's brightness state; the hint is appended to the scan
     * box's current tip text rather than replacing it.
     */
    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        String tipText = mZXingView.getScanBoxView().getTipText();
        String ambientBrightnessTip = "\n环境过暗，请打开闪光灯";
        if (isDark) {
            mZXingView.openFlashlight();
            // The contains check keeps repeated dark callbacks from appending the hint more than
            // once.
            if (!tipText.contains( ambientBrightnessTip )) {
                mZXingView.getScanBoxView().setTipText( tipText + ambientBrightnessTip );
            }
        } else {
            if (tipText.contains( ambientBrightnessTip )) {
                // Cuts the tip at the start of the hint, dropping the hint and anything after it;
                // for example, a tip of "Scan" plus the hint becomes "Scan" again.
                tipText = tipText.substring( 0, tipText.indexOf( ambientBrightnessTip ) );
                mZXingView.getScanBoxView().setTipText( tipText );
            }
        }

    }

    /**
     * Maps each control's view id to one ZXingView call; an id not listed here matches no case and
     * does nothing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.start_preview:
                mZXingView.startCamera();
                break;
            case R.id.stop_preview:
                mZXingView.stopCamera();
                break;
            case R.id.start_spot:
                mZXingView.startSpot();
                break;
            case R.id.stop_spot:
                mZXingView.stopSpot();
                break;
            case R.id.start_spot_showrect:
                mZXingView.startSpotAndShowRect();
                break;
            case R.id.stop_spot_hiddenrect:
                mZXingView.stopSpotAndHiddenRect();
                break;
            case R.id.show_scan_rect:
                mZXingView.showScanRect();
                break;
            case R.id.hidden_scan_rect:
                mZXingView.hiddenScanRect();
                break;
            // Chooses whether decoding uses only the area inside the scan box (true) or the whole
            // preview (false).
            case R.id.decode_scan_box_area:
                mZXingView.getScanBoxView().setOnlyDecodeScanBoxArea( true );
                break;
            case R.id.decode_full_screen_area:
                mZXingView.getScanBoxView().setOnlyDecodeScanBoxArea( false );
                break;
            // Each barcode-type case switches the box style (square QR style or wide barcode
            // style), sets the type without extra hints, then restarts recognition with the box
            // shown so the new type takes effect.
            case R.id.scan_high_frequency:
                mZXingView.changeToScanQRCodeStyle();
                mZXingView.setType( BarcodeType.HIGH_FREQUENCY, null );
                mZXingView.startSpotAndShowRect();
                break;
            case R.id.scan_qr_code:
                mZXingView.changeToScanQRCodeStyle();
                mZXingView.setType( BarcodeType.ONLY_QR_CODE, null );
                mZXingView.startSpotAndShowRect();
                break;
            case R.id.scan_code128:
                mZXingView.changeToScanBarcodeStyle();
                mZXingView.setType( BarcodeType.ONLY_CODE_128, null );
                mZXingView.startSpotAndShowRect();
                break;
            case R.id.scan_ean13:
                mZXingView.changeToScanBarcodeStyle();
                mZXingView.setType( BarcodeType.ONLY_EAN_13, null );
                mZXingView.startSpotAndShowRect();
                break;
            case R.id.scan_one_dimension:
                mZXingView.changeToScanBarcodeStyle();
                mZXingView.setType( BarcodeType.ONE_DIMENSION, null );
                mZXingView.startSpotAndShowRect();
                break;
            case R.id.scan_two_dimension:
                mZXingView.changeToScanQRCodeStyle();
                mZXingView.setType( BarcodeType.TWO_DIMENSION, null );
                mZXingView.startSpotAndShowRect();
                break;
            case R.id.scan_all:
                mZXingView.changeToScanQRCodeStyle();
                mZXingView.setType( BarcodeType.ALL, null );
                mZXingView.startSpotAndShowRect();
                break;
            // Custom type: the hint map limits decoding to QR Code, UPC-A, EAN-13 and Code 128,
            // asks ZXing to try harder, and decodes text as UTF-8.
            case R.id.scan_custom:
                mZXingView.changeToScanQRCodeStyle(); // 摄像头扫描框二维码样式
                // EnumMap keyed on DecodeHintType, the key type ZXing's decode hints use.
                Map<DecodeHintType, Object> hintMap = new EnumMap<>( DecodeHintType.class );
                List<BarcodeFormat> formatList = new ArrayList<>();
                formatList.add( BarcodeFormat.QR_CODE );
                formatList.add( BarcodeFormat.UPC_A );
                formatList.add( BarcodeFormat.EAN_13 );
                formatList.add( BarcodeFormat.CODE_128 );
                hintMap.put( DecodeHintType.POSSIBLE_FORMATS, formatList );
                hintMap.put( DecodeHintType.TRY_HARDER, Boolean.TRUE );
                hintMap.put( DecodeHintType.CHARACTER_SET, "utf-8" );
                mZXingView.setType( BarcodeType.CUSTOM, hintMap );// 自定义识别的类型
                mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
                break;
            case R.id.open_flashlight:
                mZXingView.openFlashlight();
                break;
            case R.id.close_flashlight:
                mZXingView.closeFlashlight();
                break;
        }
    }

    /**
     * ButterKnife.bind must run after setContentView so the header fields can be found in the
     * inflated layout; the header is then restyled with the image hidden and a transparent
     * background.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_scan );
        ButterKnife.bind( this );

        mZXingView = (ZXingView) findViewById( R.id.zxingview );
        // Registers this activity to receive decode results, camera errors and brightness changes.
        mZXingView.setDelegate( this );
        ivHeadline.setVisibility( View.GONE );
        tvHead.setText( "扫一扫" );
        rlHead.setBackgroundColor( Color.TRANSPARENT );

    }

    /**
     * Lets the scanner view release its resources before the activity itself is destroyed.
     */
    @Override
    protected void onDestroy() {
        mZXingView.onDestroy();
        super.onDestroy();
    }

    /**
     * Handles the decoded text: logs it, vibrates, hands it back to the caller under the "result"
     * key with RESULT_OK, and closes the screen.
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i( TAG, "result:" + result );
        vibrate();
        setResult( RESULT_OK, new Intent().putExtra( "result", result ) );
        finish();
    }

    /**
     * A camera open failure is only logged; the screen stays open without a preview.
     */
    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e( TAG, "打开相机出错" ); // 当前支持只有控制台输出提示
    }

    /**
     * Runs each time the screen becomes visible, so recognition is reset to QR codes only here,
     * replacing any type picked through onClick earlier.
     */
    @Override
    protected void onStart() {
        super.onStart();
        mZXingView.startCamera();
        mZXingView.setType( BarcodeType.ONLY_QR_CODE, null ); // 只识别二维码
        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
    }

    /**
     * Closes the camera when the screen is hidden; onStart reopens it.
     */
    @Override
    protected void onStop() {
        mZXingView.stopCamera();
        super.onStop();
    }

    /**
     * Back button handler wired by the binding class; closes the screen without calling setResult,
     * so the caller receives Android's default cancelled result.
     */
    @OnClick( R.id.ib_back )
    public void onViewClicked() {
        finish();
    }

}
