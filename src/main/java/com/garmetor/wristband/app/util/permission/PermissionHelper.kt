/*
 * Builds runtime permission requests for the app's features (sport tracking, camera, calendar,
 * files, weather, Bluetooth, telephony, SMS, contacts) and runs them through PermissionX. It also
 * offers synchronous checks of whether groups of permissions are already held. Below Android 6.0
 * each public request method reports granted at once. Otherwise it pairs a list of manifest
 * permissions with PermissionDescriptor entries, each holding a group or permission key and a
 * localized reason, and passes both to one of the two private requestPermission overloads. Those
 * overloads explain before the system prompt, offer a route to settings, log denials and report
 * only the all-granted flag to the Listener.
 */
package com.garmetor.wristband.app.util.permission

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.garmetor.wristband.app.MyApplication
import com.garmetor.wristband.app.R
import com.permissionx.guolindev.PermissionX
import timber.log.Timber

/**
 * Holds no state of its own: every call builds new permission and descriptor lists, so methods
 * need no setup and calls do not affect each other.
 */
object PermissionHelper {

  /**
   * A single-method interface, so callers can pass a lambda. granted is the PermissionX
   * all-granted flag, or true when a request method skips the prompt on an older Android version.
   */
  fun interface Listener {
    fun onGrantResult(granted: Boolean)
  }

  //region GPS 定位权限-运动权限
  fun requestSport(fragment: Fragment, listener: Listener?) {

    // Below Android 6.0 permissions are granted at install time, so there is nothing to ask and
    // the listener is told true at once; every request method below starts the same way.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      listener?.onGrantResult(true)
      return
    }

    // requireContext throws if the fragment is not attached, so this must be called while the
    // fragment is added.
    val context = fragment.requireContext()
    // Fine and coarse location are both requested, and the single LOCATION descriptor covers the
    // pair.
    val permissions = ArrayList<String>(3).apply {
      add(android.Manifest.permission.ACCESS_FINE_LOCATION)
      add(android.Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    val descriptors = ArrayList<PermissionDescriptor>(2).apply {
      add(
          PermissionDescriptor(
              Manifest.permission_group.LOCATION,
              context.getString(R.string.permission_location_for_sport)
          )
      )
    }

    // Activity recognition is added only from Android 10. On API 29 three permissions and two
    // descriptors are requested; on API 28 only two permissions and one descriptor are requested.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      permissions.add(android.Manifest.permission.ACTIVITY_RECOGNITION)
      descriptors.add(
          PermissionDescriptor(
              Manifest.permission_group.ACTIVITY_RECOGNITION,
              context.getString(R.string.permission_recognition_for_sport)
          )
      )
    }

    // The Fragment overload ties the PermissionX request to this fragment rather than its
    // activity.
    requestPermission(fragment, permissions, descriptors, listener)
  }

  /**
   * Builds the same lists as the Fragment version, with strings resolved from the activity;
   * changes to the sport permissions need to be made in both.
   */
  fun requestSport(activity: FragmentActivity, listener: Listener?) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      listener?.onGrantResult(true)
      return
    }

    val permissions = ArrayList<String>(3).apply {
      add(android.Manifest.permission.ACCESS_FINE_LOCATION)
      add(android.Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    val descriptors = ArrayList<PermissionDescriptor>(2).apply {
      add(
          PermissionDescriptor(
              Manifest.permission_group.LOCATION,
              activity.getString(R.string.permission_location_for_sport)
          )
      )
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
      permissions.add(android.Manifest.permission.ACTIVITY_RECOGNITION)
      descriptors.add(
          PermissionDescriptor(
              Manifest.permission_group.ACTIVITY_RECOGNITION,
              activity.getString(R.string.permission_recognition_for_sport)
          )
      )
    }

    requestPermission(activity, permissions, descriptors, listener)
  }
  //endregion GPS 定位权限-运动权限

  //region 拍照权限
  fun requestCamera(activity: FragmentActivity, listener: Listener?) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      listener?.onGrantResult(true)
      return
    }

    // Asks only for the camera, with one CAMERA descriptor giving the take-photo reason.
    val permissions = arrayListOf(
        android.Manifest.permission.CAMERA,
    )

    val descriptors = arrayListOf(
        PermissionDescriptor(
            Manifest.permission_group.CAMERA,
            activity.getString(R.string.permission_camera_for_take_photo)
        ),
    )

    requestPermission(activity, permissions, descriptors, listener)
  }
  //endregion 拍照权限

  //region 读写日历权限
  fun requestCalendar(fragment: Fragment, listener: Listener?) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      listener?.onGrantResult(true)
      return
    }

    val context = fragment.requireContext()
    // Read and write calendar both belong to the CALENDAR group, so one descriptor covers them.
    val permissions = arrayListOf(
        android.Manifest.permission.READ_CALENDAR,
        android.Manifest.permission.WRITE_CALENDAR,
    )

    val descriptors = arrayListOf(
        PermissionDescriptor(
            Manifest.permission_group.CALENDAR,
            context.getString(R.string.permission_dialog_rationale_calendar)
        ),
    )

    requestPermission(fragment, permissions, descriptors, listener)
  }
  //endregion 读写日历权限

  //region 拍照读写文件权限
  fun requestCameraFile(activity: FragmentActivity, listener: Listener?) {

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      listener?.onGrantResult(true)
      return
    }

    // Camera plus storage read and write. There are two descriptors, one per group, so each group
    // carries its own reason string.
    val permissions = arrayListOf(
        android.Manifest.permission.CAMERA,
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    val descriptors = arrayListOf(
        PermissionDescriptor(
            Manifest.permission_group.CAMERA,
            activity.getString(R.string.permission_dialog_rationale_camera)
        ),
        PermissionDescriptor(
            Manifest.permission_group.STORAGE,
            activity.getString(R.string.permission_dialog_rationale_storage)
        ),
    )

    requestPermission(activity, permissions, descriptors, listener)
  }
  //endregion 拍照读写文件权限

  //region 天气权限-定位
  fun requestWeather(fragment: Fragment, listener: Listener?) {

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      listener?.onGrantResult(true)
      return
    }

    val context = fragment.requireContext()
    // The same location pair as requestSport, but with the weather-specific reason string.
    val permissions = arrayListOf(
        android.Manifest.permission.ACCESS_FINE_LOCATION,
        android.Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    val descriptors = arrayListOf(
        PermissionDescriptor(
            Manifest.permission_group.LOCATION,
            context.getString(R.string.weather_location_need_permission)
        ),
    )

    requestPermission(fragment, permissions, descriptors, listener)
  }
  //endregion 天气权限-定位

  //region 读写文件权限
  fun requestFile(activity: FragmentActivity, listener: Listener?) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      listener?.onGrantResult(true)
      return
    }

    // Storage read and write share the single STORAGE descriptor.
    val permissions = arrayListOf(
        android.Manifest.permission.READ_EXTERNAL_STORAGE,
        android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
    )

    val descriptors = arrayListOf(
        PermissionDescriptor(
            Manifest.permission_group.STORAGE,
            activity.getString(R.string.permission_dialog_rationale_storage)
        ),
    )

    requestPermission(activity, permissions, descriptors, listener)
  }
  //endregion 读写文件权限

  //region 安装权限
  fun requestInstall(activity: FragmentActivity, listener: Listener?) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      listener?.onGrantResult(true)
      return
    }

    val permissions = arrayListOf(
        android.Manifest.permission.REQUEST_INSTALL_PACKAGES,
    )

    // Unlike the other methods, this descriptor is keyed by the permission name itself rather than
    // a permission group constant.
    val descriptors = arrayListOf(
        PermissionDescriptor(
            android.Manifest.permission.REQUEST_INSTALL_PACKAGES,
            activity.getString(R.string.permission_dialog_rationale_install_app)
        ),
    )

    requestPermission(activity, permissions, descriptors, listener)
  }
  //endregion 安装权限

  //region 连接设备蓝牙权限
  // android 6.0~11（包含）需要定位权限根据gps定位
  // android 12以上 可以使用蓝牙权限连接设备
  fun requestBle(fragment: Fragment, listener: Listener?) {
    // The context is taken before the version check, so the fragment must be attached even on
    // devices that return early.
    val context = fragment.requireContext()

    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      listener?.onGrantResult(true)
      return
    }

    val permissions: ArrayList<String>
    val descriptors: ArrayList<PermissionDescriptor>

    // The lower bound is already guaranteed by the early return, so this effectively splits at
    // Android 12. For example, API 30 requests the two location permissions, and API 31 requests
    // BLUETOOTH_SCAN and BLUETOOTH_CONNECT under NEARBY_DEVICES.
    if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
      permissions = arrayListOf(
          android.Manifest.permission.ACCESS_COARSE_LOCATION,
          android.Manifest.permission.ACCESS_FINE_LOCATION,
      )

      descriptors = arrayListOf(
          PermissionDescriptor(
              Manifest.permission_group.LOCATION,
              context.getString(R.string.permission_location_for_ble_scan)
          ),
      )
    } else {
      permissions = arrayListOf(
          android.Manifest.permission.BLUETOOTH_SCAN,
          android.Manifest.permission.BLUETOOTH_CONNECT,
      )

      descriptors = arrayListOf(
          PermissionDescriptor(
              Manifest.permission_group.NEARBY_DEVICES,
              context.getString(R.string.permission_nearby_devices_for_ble)
          ),
      )
    }

    requestPermission(fragment, permissions, descriptors, listener)
  }

  /**
   * The activity twin of the Fragment requestBle, with the same Android 12 split.
   */
  fun requestBle(activity: FragmentActivity, listener: Listener?) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      listener?.onGrantResult(true)
      return
    }

    val permissions: ArrayList<String>
    val descriptors: ArrayList<PermissionDescriptor>

    if (Build.VERSION_CODES.M <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
      permissions = arrayListOf(
          android.Manifest.permission.ACCESS_COARSE_LOCATION,
          android.Manifest.permission.ACCESS_FINE_LOCATION,
      )

      descriptors = arrayListOf(
          PermissionDescriptor(
              Manifest.permission_group.LOCATION,
              activity.getString(R.string.permission_location_for_ble_scan)
          ),
      )
    } else {
      permissions = arrayListOf(
          android.Manifest.permission.BLUETOOTH_SCAN,
          android.Manifest.permission.BLUETOOTH_CONNECT,
      )

      descriptors = arrayListOf(
          PermissionDescriptor(
              Manifest.permission_group.NEARBY_DEVICES,
              activity.getString(R.string.permission_nearby_devices_for_ble)
          ),
      )
    }

    requestPermission(activity, permissions, descriptors, listener)
  }

  fun requestBleConnect(activity: FragmentActivity, listener: Listener?) {
    // BLUETOOTH_CONNECT is a runtime permission only from Android 12, so earlier versions report
    // granted without prompting.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
      listener?.onGrantResult(true)
      return
    }

    val permissions = arrayListOf(
        android.Manifest.permission.BLUETOOTH_CONNECT,
    )

    val descriptors = arrayListOf(
        PermissionDescriptor(
            Manifest.permission_group.NEARBY_DEVICES,
            activity.getString(R.string.permission_nearby_devices_for_ble)
        ),
    )

    requestPermission(activity, permissions, descriptors, listener)
  }
  //endregion 蓝牙权限

  //region 读取电话状态权限
  fun hasReceiveTelephony(context: Context): Boolean {
    // True only if both READ_CALL_LOG and READ_PHONE_STATE are held.
    return hasPermissions(
        context,
        listOf(
            Manifest.permission.READ_CALL_LOG,
            Manifest.permission.READ_PHONE_STATE,
        )
    )
  }

  fun hasReceiveTelephonyCompat(context: Context): Boolean {
    // From Android 12 both permissions are required; below that only READ_CALL_LOG is checked. For
    // example, on API 30 a denied READ_PHONE_STATE still yields true.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      hasReceiveTelephony(context)
    } else {
      hasPermissions(
          context,
          listOf(
              Manifest.permission.READ_CALL_LOG,
          )
      )
    }
  }
  //endregion 读取电话状态权限

  //region 读取短信权限
  fun hasReceiveSms(context: Context): Boolean {
    // Checks only RECEIVE_SMS, which is also the condition requestSms uses to start the SMS test.
    return hasPermissions(
        context,
        listOf(
            Manifest.permission.RECEIVE_SMS,
        )
    )
  }
  //endregion 读取短信权限

  //region 读取来电权限与读写电话状态权限
  fun hasTelephony(context: Context): Boolean {
    // Requires every entry of getTelephony, including CALL_PHONE and SEND_SMS.
    return hasPermissions(context, getTelephony())
  }

  /**
   * Returns a new mutable list on each call, so requestSmsTelephony can append to it safely.
   * ANSWER_PHONE_CALLS is added only from Android 8.0, which gives 6 entries there and 5 below.
   */
  private fun getTelephony(): ArrayList<String> {
    return ArrayList<String>(6).apply {
      add(android.Manifest.permission.READ_CALL_LOG)
      add(android.Manifest.permission.READ_PHONE_STATE)
      add(android.Manifest.permission.READ_CONTACTS)
      add(android.Manifest.permission.CALL_PHONE)

      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        add(android.Manifest.permission.ANSWER_PHONE_CALLS)
      }

      add(android.Manifest.permission.SEND_SMS)
    }
  }
  //endregion 读取来电权限与读写电话状态权限

  //region 读取短信与联系人权限
  fun hasSms(context: Context): Boolean {
    return hasPermissions(context, getSms())
  }

  /**
   * Also a new list per call, so callers may modify it.
   */
  private fun getSms(): ArrayList<String> {
    return arrayListOf(
        android.Manifest.permission.RECEIVE_SMS,
        android.Manifest.permission.READ_SMS,
        android.Manifest.permission.READ_CONTACTS,
    )
  }
  //endregion 读取短信与联系人权限

  //region 来电/联系人权限读写电话状态权限
  fun requestTelephony(activity: FragmentActivity, listener: Listener? = null) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      listener?.onGrantResult(true)
      return
    }

    // The descriptors cover PHONE, CONTACTS, CALL_LOG (from Android 9) and SMS, matching the
    // groups in getTelephony. The CALL_LOG entry reuses the phone reason string.
    val descriptors = arrayListOf(
        PermissionDescriptor(
            Manifest.permission_group.PHONE,
            activity.getString(R.string.permission_phone_for_notification)
        ),
        PermissionDescriptor(
            Manifest.permission_group.CONTACTS,
            activity.getString(R.string.permission_contacts_for_notification)
        ),
    )

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      descriptors.add(
          PermissionDescriptor(
              Manifest.permission_group.CALL_LOG,
              activity.getString(R.string.permission_phone_for_notification)
          ),
      )
    }

    descriptors.add(
        PermissionDescriptor(
            Manifest.permission_group.SMS,
            activity.getString(R.string.permission_sms_for_notification)
        ),
    )

    // Wraps the listener. Telephony listening is started whenever READ_PHONE_STATE is held after
    // the request, even if other permissions were denied, and the caller still receives the
    // all-granted flag.
    requestPermission(activity, getTelephony(), descriptors) { granted ->
      if (hasPermissions(activity, listOf(android.Manifest.permission.READ_PHONE_STATE))) {
        MyApplication.getInstance().mTelephonyControl.checkInitListen()
      }

      listener?.onGrantResult(granted)
    }
  }
  //endregion 来电/联系人权限读写电话状态权限

  //region 短信/联系人权限
  fun requestSms(activity: FragmentActivity, listener: Listener? = null) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      listener?.onGrantResult(true)
      return
    }

    val descriptors = arrayListOf(
        PermissionDescriptor(
            Manifest.permission_group.SMS,
            activity.getString(R.string.permission_sms_for_notification)
        ),
        PermissionDescriptor(
            Manifest.permission_group.CONTACTS,
            activity.getString(R.string.permission_contacts_for_notification)
        ),
    )

    // The SMS test runs whenever RECEIVE_SMS is held after the request, regardless of the outcome
    // for READ_SMS or READ_CONTACTS.
    requestPermission(activity, getSms(), descriptors) { granted ->
      if (hasReceiveSms(activity)) {
        PermissionTrigger.readSmsTest(activity)
      }

      listener?.onGrantResult(granted)
    }
  }
  //endregion 短信/联系人权限

  //region 联系人权限
  fun requestContacts(activity: FragmentActivity, listener: Listener? = null) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      listener?.onGrantResult(true)
      return
    }

    val descriptors = arrayListOf(
        PermissionDescriptor(
            Manifest.permission_group.CONTACTS,
            activity.getString(R.string.permission_contacts_for_notification)
        ),
    )

    // A single permission with its CONTACTS descriptor, and the caller's listener is passed
    // straight through.
    requestPermission(
        activity,
        arrayListOf(
            android.Manifest.permission.READ_CONTACTS,
        ),
        descriptors,
        listener
    )
  }
  //endregion 联系人权限

  //region 短信/来电/联系人权限
  fun hasSmsTelephony(context: Context): Boolean {
    // Needs both the SMS and the telephony sets, so it is false if any of their permissions is
    // missing.
    return hasSms(context) && hasTelephony(context)
  }

  fun requestSmsTelephony(activity: FragmentActivity, listener: Listener? = null) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      listener?.onGrantResult(true)
      return
    }

    // Extends getTelephony's new list with the SMS and contacts entries, which gives 9 entries on
    // API 26 and above and 8 below.
    val permissions = getTelephony().apply {
      add(android.Manifest.permission.RECEIVE_SMS)
      add(android.Manifest.permission.READ_SMS)
      add(android.Manifest.permission.READ_CONTACTS)
    }

    val descriptors = arrayListOf(
        PermissionDescriptor(
            Manifest.permission_group.PHONE,
            activity.getString(R.string.permission_phone_for_notification)
        ),
        PermissionDescriptor(
            Manifest.permission_group.CONTACTS,
            activity.getString(R.string.permission_contacts_for_notification)
        ),
    )

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      descriptors.add(
          PermissionDescriptor(
              Manifest.permission_group.CALL_LOG,
              activity.getString(R.string.permission_phone_for_notification)
          ),
      )
    }

    descriptors.add(
        PermissionDescriptor(
            Manifest.permission_group.SMS,
            activity.getString(R.string.permission_sms_for_notification)
        ),
    )

    // Unlike requestTelephony and requestSms, the follow-up steps run only when every permission
    // was granted; on any denial the listener just gets false.
    requestPermission(activity, permissions, descriptors) { granted ->
      if (granted) {
        MyApplication.getInstance().mTelephonyControl.checkInitListen()
        PermissionTrigger.readSmsTest(activity)
        listener?.onGrantResult(true)
      } else {
        listener?.onGrantResult(false)
      }
    }
  }
  //endregion 短信/来电/联系人权限

  //region 私有方法
  private fun hasPermissions(
      context: Context,
      list: List<String>,
      useCheckSelfForSystem: Boolean = false
  ): Boolean {
    // An empty list counts as held, so a caller with nothing to check gets true.
    if (list.isEmpty()) {
      return true
    }

    // PermissionChecker also accounts for app-op state, while the default ContextCompat path
    // checks only the permission grant. Both loops return false at the first permission that is
    // not granted.
    if (useCheckSelfForSystem) {
      list.forEach { permission ->
        if (PermissionChecker.checkSelfPermission(context, permission)
            != PermissionChecker.PERMISSION_GRANTED
        ) {
          return false
        }
      }
    } else {
      list.forEach { permission ->
        if (ContextCompat.checkSelfPermission(context, permission)
            != PackageManager.PERMISSION_GRANTED
        ) {
          return false
        }
      }
    }

    return true
  }

  private fun requestPermission(
      fragment: Fragment,
      permissions: ArrayList<String>,
      descriptors: ArrayList<PermissionDescriptor>,
      listener: Listener?,
  ) {
    // With explainReasonBeforeRequest, PermissionX calls the explain callback before showing the
    // system prompt. The same descriptors feed both the explain dialog and the forward-to-settings
    // dialog built by MyRationaleDialogFragment.
    PermissionX.init(fragment)
        .permissions(permissions)
        .onExplainRequestReason(MyRationaleDialogFragment.createExplain(descriptors))
        .onForwardToSettings(MyRationaleDialogFragment.createToSettings(descriptors))
        .explainReasonBeforeRequest()
        .request { allGranted, grantedList, deniedList ->
          deniedList.forEach { permission ->
            Timber.tag("PermissionHelper").i("denied:%s", permission)
          }
          // Only allGranted reaches the listener. Each denied permission is logged on its own
          // line, so partial grants can be traced from the log.
          listener?.onGrantResult(allGranted)
        }
  }

  private fun requestPermission(
      activity: FragmentActivity,
      permissions: ArrayList<String>,
      descriptors: ArrayList<PermissionDescriptor>,
      listener: Listener?,
  ) {
    // The same chain as the Fragment overload, but bound to the activity for callers that have no
    // fragment.
    PermissionX.init(activity)
        .permissions(permissions)
        .onExplainRequestReason(MyRationaleDialogFragment.createExplain(descriptors))
        .onForwardToSettings(MyRationaleDialogFragment.createToSettings(descriptors))
        .explainReasonBeforeRequest()
        .request { allGranted, grantedList, deniedList ->
          deniedList.forEach { permission ->
            Timber.tag("PermissionHelper").i("denied:%s", permission)
          }
          listener?.onGrantResult(allGranted)
        }
  }
  //endregion 私有方法
}
