/*
 * Wraps one DateUser read from the JSON key activityUser and carries it between Android components
 * as a Parcelable.
 */
package app.pridedex.android.social.backend.model.date;

import android.os.Parcel;
import android.os.Parcelable;

import app.pridedex.android.social.backend.model.DateUser;

import com.google.gson.annotations.SerializedName;

public class ActivityUser implements Parcelable{

	@SerializedName("activityUser")
	private DateUser dateUser;


	public void setDateUser(DateUser dateUser) {
		this.dateUser = dateUser;
	}

	public DateUser getDateUser() {
		return dateUser;
	}

	/**
	 * Reads the nested DateUser with DateUser's class loader so the parcel can load that class. It
	 * pairs with writeParcelable below, which writes a class name and then the contents, and a
	 * null dateUser comes back as null.
	 */
	protected ActivityUser(Parcel in) {
		dateUser = in.readParcelable(DateUser.class.getClassLoader());
	}

	public static final Creator<ActivityUser> CREATOR = new Creator<ActivityUser>() {
		@Override
		public ActivityUser createFromParcel(Parcel in) {
			return new ActivityUser(in);
		}

		@Override
		public ActivityUser[] newArray(int size) {
			return new ActivityUser[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(dateUser, flags);
	}

	@Override
	public String toString() {
		return "ActivityUser{" +
				"dateUser=" + dateUser +
				'}';
	}
}
