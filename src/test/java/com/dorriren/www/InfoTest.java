/*
 * Drives the info screens through the shared test base. Each test opens an entry screen and clicks
 * one row. It takes the activity that click started through next(), then waits for the content
 * that loads later. Last it asserts the texts and images shown.
 */
package com.dorriren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.view.ViewGroup;

import com.dorriren.www.ui.atc.AboutUsActivity;
import com.dorriren.www.ui.atc.HomeActivity;
import com.dorriren.www.ui.atc.OldContactUsActivity;
import com.dorriren.www.ui.atc.QuestionListActivity;
import com.dorriren.www.ui.atc.TeacherInfoActivity;
import com.dorriren.www.ui.atc.UserCenterActivity;

import org.junit.Test;

import java.util.Arrays;

/** About us, teacher info, FAQ and the old contact-us screen. */
public class InfoTest extends AppTestBase {

    @Test
    public void aboutUsShowsCompanyLogoNameAndStyledTextAndGoesBack() {
        newUser(); // no avatar: the user centre's avatar load fails, and Glide retries it when the centre starts again
        UserCenterActivity centre = launch(UserCenterActivity.class);
        click(centre.db.rlAboutUs);
        AboutUsActivity about = next(centre, AboutUsActivity.class);
        // The name and the logo arrive after the screen opens, so the test polls until both are
        // set; asserting at once would read an empty name.
        waitFor("company", () -> about.db.tvName.length() > 0 && about.db.ivLogo.getDrawable() != null);
        assertEquals("绘本阅读课堂", about.db.tvName.getText().toString());
        CharSequence content = about.db.tvContent.getText();
        // The body must be styled text (a Spanned), not a plain string.
        assertTrue(content instanceof Spanned);
        // trim() drops whitespace around the styled body, so only the sentence itself is compared.
        assertEquals("我们为 3-8 岁的孩子提供中英文分级绘本阅读课程，每周陪伴孩子读好书。", content.toString().trim());
        // The back control is found by position: the first child of the root's first child. If the
        // header layout is reordered, this click hits another view.
        click(((ViewGroup) ((ViewGroup) about.db.getRoot()).getChildAt(0)).getChildAt(0));
        assertTrue(about.isFinishing());
        // Returning resumes the centre, which per the comment above retries the failed avatar
        // load.
        backTo(centre);
    }

    @Test
    public void teacherInfoFromHomeShowsBothQrCodesAndWeChatIds() {
        loginDemo();
        HomeActivity home = launch(HomeActivity.class);
        click(home.db.rlTeacherInfo);
        TeacherInfoActivity info = next(home, TeacherInfoActivity.class);
        // Both QR images and the English id must be in place before the texts are compared.
        waitFor("teacher info", () -> info.db.tvWechatEnglish.length() > 0
                && info.db.ivTeacherEnglish.getDrawable() != null && info.db.ivTeacherChinese.getDrawable() != null);
        assertEquals("微信号:english_teacher01", info.db.tvWechatEnglish.getText().toString());
        assertEquals("微信号:chinese_teacher01", info.db.tvWechatChinese.getText().toString());
    }

    @Test
    public void faqFromUserCentreListsQuestionsWithAnswers() {
        loginDemo();
        UserCenterActivity centre = launch(UserCenterActivity.class);
        click(centre.db.rlContact);
        QuestionListActivity faq = next(centre, QuestionListActivity.class);
        waitFor("questions", () -> faq.db.rvQuestion.getChildCount() == 3);
        // texts() of one row gives the question first, then its answer.
        assertEquals(Arrays.asList("怎样解锁课程？", "在首页选择等级，点击绘本进入购买页；免费等级可直接解锁。"),
                texts(faq.db.rvQuestion.getChildAt(0)));
        assertEquals("怎样收藏歌谣？", texts(faq.db.rvQuestion.getChildAt(2)).get(0));
    }

    @Test
    public void oldContactUsRowOpensFaqAndBackCloses() {
        // No login step: this screen is launched directly.
        OldContactUsActivity contact = launch(OldContactUsActivity.class);
        click(contact.db.llAboutUs);
        next(contact, QuestionListActivity.class);
        // The back arrow finishes the contact screen itself, not the FAQ it opened.
        click(contact.db.ivBack);
        assertTrue(contact.isFinishing());
    }
}
