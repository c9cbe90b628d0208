package ua.com.wl.presentation.helpers.zxing

import com.journeyapps.barcodescanner.CaptureActivity

/**
 * The barcode scanner screen the referral dialog starts; its orientation is held to portrait in
 * the manifest.
 */
class CapturePortraitActivity : CaptureActivity()
