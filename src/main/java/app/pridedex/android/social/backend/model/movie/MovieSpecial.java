/*
 * Describes one special section: a template type, a title and subtitle with their colors, an icon,
 * a background, an action type with its content, and a list of SpecialListBean items. Gson fills
 * it through the @SerializedName keys. The parcel constructor and writeToParcel move all ten
 * fields in the same fixed order, so the two must be edited together.
 */
package app.pridedex.android.social.backend.model.movie;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MovieSpecial implements Parcelable {

	/**
	 * templateType is an int code, and nothing in this class checks its range.
	 */
	@SerializedName("templateType")
	private int templateType;
	@SerializedName("title")
	private String title;
	/**
	 * The colors, icon and background are kept as raw strings, and nothing here parses or
	 * validates them.
	 */
	@SerializedName("titleColor")
	private String titleColor;
	@SerializedName("iconUrl")
	private String iconUrl;
	@SerializedName("subTitle")
	private String subTitle;
	@SerializedName("subTitleColor")
	private String subTitleColor;
	/**
	 * actionType and actionContent are passed through unchanged as plain strings, and either may
	 * be null when the JSON omits it.
	 */
	@SerializedName("actionType")
	private String actionType;
	@SerializedName("actionContent")
	private String actionContent;
	@SerializedName("background")
	private String background;
	/**
	 * The JSON key is list. The field is declared as a List, but the parcel constructor fills it
	 * with an ArrayList.
	 */
	@SerializedName("list")
	private List<SpecialListBean> specialListBeanList;

	/**
	 * Leaves every field null or zero until setters or Gson fill it.
	 */
	public MovieSpecial(){}

	/**
	 * Reads the int templateType, then eight Strings, then the typed list, mirroring writeToParcel
	 * exactly. SpecialListBean.CREATOR rebuilds each element, and a list written as null comes
	 * back null.
	 */
	protected MovieSpecial(Parcel in) {
		templateType = in.readInt();
		title = in.readString();
		titleColor = in.readString();
		iconUrl = in.readString();
		subTitle = in.readString();
		subTitleColor = in.readString();
		actionType = in.readString();
		actionContent = in.readString();
		background = in.readString();
        specialListBeanList = in.createTypedArrayList(SpecialListBean.CREATOR);
	}

	public static final Creator<MovieSpecial> CREATOR = new Creator<MovieSpecial>() {
		@Override
		public MovieSpecial createFromParcel(Parcel in) {
			return new MovieSpecial(in);
		}

		@Override
		public MovieSpecial[] newArray(int size) {
			return new MovieSpecial[size];
		}
	};

	public int getTemplateType() {
		return templateType;
	}

	public void setTemplateType(int templateType) {
		this.templateType = templateType;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitleColor() {
		return titleColor;
	}

	public void setTitleColor(String titleColor) {
		this.titleColor = titleColor;
	}

	public String getIconUrl() {
		return iconUrl;
	}

	public void setIconUrl(String iconUrl) {
		this.iconUrl = iconUrl;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public String getSubTitleColor() {
		return subTitleColor;
	}

	public void setSubTitleColor(String subTitleColor) {
		this.subTitleColor = subTitleColor;
	}

	public String getActionType() {
		return actionType;
	}

	public void setActionType(String actionType) {
		this.actionType = actionType;
	}

	public String getActionContent() {
		return actionContent;
	}

	public void setActionContent(String actionContent) {
		this.actionContent = actionContent;
	}

	public String getBackground() {
		return background;
	}

	public void setBackground(String background) {
		this.background = background;
	}

	public List<SpecialListBean> getSpecialListBeanList(){
		return specialListBeanList;
	}
	public void setSpecialListBeanList(List<SpecialListBean> specialListBeanList){
		this.specialListBeanList = specialListBeanList;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes templateType, the eight Strings and then the list. writeTypedList stores no class
	 * names, so each element must be a SpecialListBean.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(templateType);
		dest.writeString(title);
		dest.writeString(titleColor);
		dest.writeString(iconUrl);
		dest.writeString(subTitle);
		dest.writeString(subTitleColor);
		dest.writeString(actionType);
		dest.writeString(actionContent);
		dest.writeString(background);
		dest.writeTypedList(specialListBeanList);
	}

	@Override
	public String toString() {
		return "MovieSpecial{" +
				"templateType=" + templateType +
				", title='" + title + '\'' +
				", titleColor='" + titleColor + '\'' +
				", iconUrl='" + iconUrl + '\'' +
				", subTitle='" + subTitle + '\'' +
				", subTitleColor='" + subTitleColor + '\'' +
				", actionType='" + actionType + '\'' +
				", actionContent='" + actionContent + '\'' +
				", background='" + background + '\'' +
				", specialListBeanList=" + specialListBeanList +
				'}';
	}
}
