/*
 * Holds one user's profile, social counters, chat credentials, verification and balance data,
 * filled from JSON by Gson and passed between Android components as a Parcelable or through Java
 * serialization. writeToParcel writes all twenty-five fields in a fixed order, and the parcel
 * constructor reads them back in that same order, so the two must always change together. Most
 * fields have getters only, so after parsing only a few setters and the five-argument constructor
 * change them.
 */
package app.pridedex.android.social.backend.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class User implements Parcelable, Serializable {

	/**
	 * The first nine fields carry explicit JSON keys that match their Java names, so renaming one
	 * of these fields leaves the key Gson reads unchanged.
	 */
	@SerializedName("userId")
	private String userId = "";
	@SerializedName("userNickname")
	private String userNickname = "";
	@SerializedName("userHeadimgurlResource")
	private String userHeadimgurlResource = "";
	@SerializedName("userGender")
	private int userGender;
	@SerializedName("userSignature")
	private String userSignature = "";
	@SerializedName("dateSuccessCount")
	private int dateSuccessCount;
	@SerializedName("followCount")
	private int followCount;
	@SerializedName("followingCount")
	private int followingCount;
	@SerializedName("subjectCount")
	private int subjectCount;

	private String province = "";// 省

	private String city = "";// 市

	private String chatUserId = "";// 聊天ID

	private String chatUserPwd = "";// 聊天密码

	private int relationType; // 关注状态

	private int livePayStatus; // 是否付费

	private String userFullname = "";// 真实姓名

	private int certificationFlag; // 是否已经实名认证

	private String userIdcard = "";// 身份认证

	private double userBalance;

	/**
	 * chatRoomId, birthday, constellation and group have no initializer, so they start as null
	 * rather than the empty string the other Strings start with, and callers of their getters must
	 * allow null.
	 */
	private String chatRoomId;

	private String birthday;

	private String constellation;

	private String group;

	private int settingStatus;

	private int isRoomAdmin;


	public String getBirthday() {
		return birthday;
	}


	public String getConstellation() {
		return constellation;
	}

	public String getGroup() {
		return group;
	}

	public String getUserIdcard() {
		return userIdcard;
	}

	/**
	 * Leaves every field at its initializer: the declared Strings empty, the four without an
	 * initializer null, and all numbers zero.
	 */
	public User() {
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them, because a parcel carries no
	 * field names and a mismatch in order or type would shift every later value. A String written
	 * as null comes back null here and replaces the empty default.
	 */
	protected User(Parcel in) {
		userId = in.readString();
		userNickname = in.readString();
		userHeadimgurlResource = in.readString();
		userGender = in.readInt();
		userSignature = in.readString();
		dateSuccessCount = in.readInt();
		followCount = in.readInt();
		followingCount = in.readInt();
		subjectCount = in.readInt();
		province = in.readString();
		city = in.readString();
		chatUserId = in.readString();
		chatUserPwd = in.readString();
		relationType = in.readInt();
		livePayStatus = in.readInt();
		userFullname = in.readString();
		certificationFlag = in.readInt();
		userIdcard = in.readString();
		userBalance = in.readDouble();
		chatRoomId = in.readString();
		birthday = in.readString();
		constellation = in.readString();
		group = in.readString();
		settingStatus = in.readInt();
		isRoomAdmin = in.readInt();
	}

	/**
	 * Android uses CREATOR to rebuild User objects from a parcel and to allocate arrays of them.
	 */
	public static final Creator<User> CREATOR = new Creator<User>() {
		@Override
		public User createFromParcel(Parcel in) {
			return new User(in);
		}

		@Override
		public User[] newArray(int size) {
			return new User[size];
		}
	};

	public String getUserFullname() {
		return userFullname;
	}


	public int getCertificationFlag() {
		return certificationFlag;
	}

	public int getSubjectCount() {
		return subjectCount;
	}

	public int getFollowingCount() {
		return followingCount;
	}

	public int getRelationType() {
		return relationType;
	}

	public String getChatUserPwd() {
		return chatUserPwd;
	}

	public String getChatUserId() {
		return chatUserId;
	}

	public void setFollowCount(int followCount) {
		this.followCount = followCount;
	}

	public void setProvince(String province) {
		this.province = province;
	}


	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public int getFollowCount() {
		return followCount;
	}

	/**
	 * Sets only the editable basics. userId, the counters, and the chat and verification fields
	 * keep their defaults, so a user built here has an empty id until setUserId is called.
	 */
	public User(String userNickname, int userGender, String userSignature,
			String province, String city) {
		this.userNickname = userNickname;
		this.userGender = userGender;
		this.userSignature = userSignature;
		this.province = province;
		this.city = city;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserNickname() {
		return userNickname;
	}

	public void setUserNickname(String userNickname) {
		this.userNickname = userNickname;
	}

	public String getUserHeadimgurlResource() {
		return userHeadimgurlResource;
	}

	public void setUserHeadimgurlResource(String userHeadimgurlResource) {
		this.userHeadimgurlResource = userHeadimgurlResource;
	}

	public int getLivePayStatus() {
		return livePayStatus;
	}

	public int getUserGender() {
		return userGender;
	}

	public void setUserGender(int userGender) {
		this.userGender = userGender;
	}

	public String getUserSignature() {
		return userSignature;
	}

	public void setUserSignature(String userSignature) {
		this.userSignature = userSignature;
	}

	public int getDateSuccessCount() {
		return dateSuccessCount;
	}

	public void setDateSuccessCount(int dateSuccessCount) {
		this.dateSuccessCount = dateSuccessCount;
	}

	public void setCertificationFlag(int certificationFlag) {
		this.certificationFlag = certificationFlag;
	}

	public String getChatRoomId() {
		return chatRoomId;
	}

	public double getUserBalance() {
		return userBalance;
	}

	public int getSettingStatus() {
		return settingStatus;
	}

	public int getIsRoomAdmin() {
		return isRoomAdmin;
	}

	/**
	 * Includes only nine fields, so log output of a User shows none of the chat, identity, balance
	 * or room fields.
	 */
	@Override
	public String toString() {
		return "User{" +
				"userId='" + userId + '\'' +
				", userNickname='" + userNickname + '\'' +
				", userHeadimgurlResource='" + userHeadimgurlResource + '\'' +
				", userGender=" + userGender +
				", userSignature='" + userSignature + '\'' +
				", dateSuccessCount=" + dateSuccessCount +
				", followCount=" + followCount +
				", province='" + province + '\'' +
				", city='" + city + '\'' +
				'}';
	}

	/**
	 * Returns 0 because no field holds a file descriptor.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes all fields in a fixed order that the parcel constructor must mirror. For example,
	 * userBalance is the nineteenth value and is written with writeDouble, so it must be read with
	 * readDouble at that same position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(userId);
		dest.writeString(userNickname);
		dest.writeString(userHeadimgurlResource);
		dest.writeInt(userGender);
		dest.writeString(userSignature);
		dest.writeInt(dateSuccessCount);
		dest.writeInt(followCount);
		dest.writeInt(followingCount);
		dest.writeInt(subjectCount);
		dest.writeString(province);
		dest.writeString(city);
		dest.writeString(chatUserId);
		dest.writeString(chatUserPwd);
		dest.writeInt(relationType);
		dest.writeInt(livePayStatus);
		dest.writeString(userFullname);
		dest.writeInt(certificationFlag);
		dest.writeString(userIdcard);
		dest.writeDouble(userBalance);
		dest.writeString(chatRoomId);
		dest.writeString(birthday);
		dest.writeString(constellation);
		dest.writeString(group);
		dest.writeInt(settingStatus);
		dest.writeInt(isRoomAdmin);
	}
}
