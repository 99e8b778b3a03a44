/*
 * Holds the parts of one outgoing mail: recipients, sender address and display name, subject,
 * body, attachments, an HTML flag, an optional private key and certificate pair, and a javax.mail
 * Session. Instances come from the nested builder. The builder gathers list entries one call at a
 * time, fills sender, personal and html with defaults when their setters were never called, and
 * copies each list into an unmodifiable list on build(). validate() then checks the required parts
 * and the key pairing, and returns the same instance so it can end a call chain. exampleFunction
 * walks that whole path, from SMTP properties to a validated instance.
 */
package tw.gov.zenlalix.mydata.util;

import java.io.File;
import java.security.PrivateKey;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.CollectionUtils;

public class MailBuilder {

  /**
   * After build() this is never null: no entries gives an empty list, and any entries give an
   * unmodifiable list. setToList can still replace it with any list, including null.
   */
  private List<String> toList;
  private List<String> ccList;
  private List<String> bccList;
  private String sender;
  /**
   * Display name shown next to the sender address. It comes from defaultPersonal() unless the
   * builder's personal() was called.
   */
  private String personal;// "MyData平臺系統通知";
  private String subject;
  private String content;
  private List<File> attachments;
  /**
   * Comes from defaultHtml(), which gives true, unless the builder's html() was called.
   */
  private boolean html;
  /**
   * validate() only accepts privateKey and certificate together, or both absent.
   */
  private PrivateKey privateKey;
  private X509Certificate certificate;
  /**
   * Required by validate(). It carries the SMTP properties and any authenticator.
   */
  private Session session;


  /**
   * 驗證寄件
   *
   * @return MailBuilder
   * @throws MailException 有未填入的必填項目或是密鑰與憑證發生問題此方法將拋出錯誤
   */
  public MailBuilder validate() throws MailException {
    // Passes when at least one of the three lists has an entry, for example a mail with only one
    // bcc address. An empty list and a null list fail alike, so lists put in through setters are
    // checked too.
    if (CollectionUtils.isEmpty(toList) && CollectionUtils.isEmpty(bccList) && CollectionUtils.isEmpty(ccList)) {
      throw new MailException("收件者及密件者，必須擇擇一有值");
    }
    // Only null is rejected here; an empty subject or content passes.
    if (subject == null) {
      throw new MailException("Subject cannot be null.");
    }
    if (content == null) {
      throw new MailException("Content cannot be null.");
    }
    if (session == null) {
      throw new MailException("Session cannot be null.");
    }
    // These two checks let both absent pass, and both present pass, but reject one without the
    // other.
    if (this.privateKey != null && this.certificate == null) {
      throw new MailException("Certificate cannot be null when privateKey is provided.");
    }
    if (this.privateKey == null && this.certificate != null) {
      throw new MailException("PrivateKey cannot be null when certificate is provided.");
    }
    return this;
  }

  /**
   * Builds an SMTP Session from properties, builds a mail with every recipient list filled, and
   * validates it. Any exception comes from validate().
   */
  public MailBuilder exampleFunction() throws MailException {
    // A copy backed by the JVM property set, so the values written below leave the JVM's own mail
    // settings untouched.
    Properties props = new Properties(System.getProperties());
    String host= "host";
    props.setProperty("mail.smtp.host", host);
    String connectionTimeout = "connectionTimeout";
    props.setProperty("mail.smtp.connectiontimeout", connectionTimeout);
    String timeout = "timeout";
    props.setProperty("mail.smtp.timeout", timeout);
    Session session;
    String username = "username";
    String password = "password";
    // Both credentials must be non-empty for an authenticated session; otherwise the session gets
    // no authenticator and no auth or STARTTLS properties.
    if(StringUtils.isNotEmpty(username)&&StringUtils.isNotEmpty(password)){
      String auth = "auth";
      props.setProperty("mail.smtp.auth", auth);
      String enable = "enable";
      props.setProperty("mail.smtp.starttls.enable",enable);
      // Session.getInstance makes a new session on every call instead of sharing the JVM default
      // one, so these properties and this authenticator stay with it alone.
      session = Session.getInstance(props, new Authenticator() {
        @Override
        protected PasswordAuthentication getPasswordAuthentication() {
          // The anonymous Authenticator captures the effectively final username and password
          // locals, and returns them when the mail library asks for credentials.
          return new PasswordAuthentication(username, password);
        }
      });
    }else{
      session = Session.getInstance(props);
    }
    // sender, personal and html are not set here, so build() fills in their defaults. validate()
    // passes because the to list, subject, content and session are all present.
    return MailBuilder.builder().toList(List.of("user1@mail.example", "user2@mail.example"))
                      .ccList(List.of("user1@mail.example", "user2@mail.example"))
                      .bccList(List.of("user1@mail.example", "user2@mail.example"))
                      .subject("subject")
                      .content("content")
                      .session(session)
                      .build().validate();
  }


  //預設值
  private static String defaultSender() {
    // build() uses this only when sender() was never called. Calling sender(null) keeps null
    // instead.
    return "noreply@notify.example";
  }
  //預設值
  private static String defaultPersonal() {
    return "MyData平臺系統通知";
  }

  //預設值
  private static boolean defaultHtml() {
    return true;
  }


  /**
   * Package-private and stores each reference as given, without copies. build() hands it
   * unmodifiable lists, but other code in the package may pass mutable ones.
   */
  MailBuilder(List<String> toList, List<String> ccList, List<String> bccList, String sender, String personal, String subject, String content, List<File> attachments, boolean html, PrivateKey privateKey, X509Certificate certificate, Session session) {
    this.toList = toList;
    this.ccList = ccList;
    this.bccList = bccList;
    this.sender = sender;
    this.personal = personal;
    this.subject = subject;
    this.content = content;
    this.attachments = attachments;
    this.html = html;
    this.privateKey = privateKey;
    this.certificate = certificate;
    this.session = session;
  }

  public static MailBuilderBuilder builder() {
    return new MailBuilderBuilder();
  }

  /**
   * Returns the stored list itself. When it came from build(), add or remove on it throws
   * UnsupportedOperationException.
   */
  public List<String> getToList() {
    return this.toList;
  }

  public List<String> getCcList() {
    return this.ccList;
  }

  public List<String> getBccList() {
    return this.bccList;
  }

  public String getSender() {
    return this.sender;
  }

  public String getPersonal() {
    return this.personal;
  }

  public String getSubject() {
    return this.subject;
  }

  public String getContent() {
    return this.content;
  }

  public List<File> getAttachments() {
    return this.attachments;
  }

  public boolean isHtml() {
    return this.html;
  }

  public PrivateKey getPrivateKey() {
    return this.privateKey;
  }

  public X509Certificate getCertificate() {
    return this.certificate;
  }

  public Session getSession() {
    return this.session;
  }

  /**
   * Like every setter below, this replaces the field without a copy and without checks. A change
   * made after validate() is not checked again.
   */
  public void setToList(List<String> toList) {
    this.toList = toList;
  }

  public void setCcList(List<String> ccList) {
    this.ccList = ccList;
  }

  public void setBccList(List<String> bccList) {
    this.bccList = bccList;
  }

  public void setSender(String sender) {
    this.sender = sender;
  }

  public void setPersonal(String personal) {
    this.personal = personal;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public void setAttachments(List<File> attachments) {
    this.attachments = attachments;
  }

  public void setHtml(boolean html) {
    this.html = html;
  }

  public void setPrivateKey(PrivateKey privateKey) {
    this.privateKey = privateKey;
  }

  public void setCertificate(X509Certificate certificate) {
    this.certificate = certificate;
  }

  public void setSession(Session session) {
    this.session = session;
  }

  /**
   * Compares every field. The primitive html flag goes first, and the objects follow with
   * null-safe equals. Session, key and certificate use their own equals.
   */
  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof MailBuilder)) return false;
    final MailBuilder other = (MailBuilder) o;
    // Asks the other side too, so a subclass that overrides canEqual can refuse equality in both
    // directions.
    if (!other.canEqual(this)) return false;
    if (this.isHtml() != other.isHtml()) return false;
    final Object this$toList = this.getToList();
    final Object other$toList = other.getToList();
    if (this$toList == null ? other$toList != null : !this$toList.equals(other$toList)) return false;
    final Object this$ccList = this.getCcList();
    final Object other$ccList = other.getCcList();
    if (this$ccList == null ? other$ccList != null : !this$ccList.equals(other$ccList)) return false;
    final Object this$bccList = this.getBccList();
    final Object other$bccList = other.getBccList();
    if (this$bccList == null ? other$bccList != null : !this$bccList.equals(other$bccList)) return false;
    final Object this$sender = this.getSender();
    final Object other$sender = other.getSender();
    if (this$sender == null ? other$sender != null : !this$sender.equals(other$sender)) return false;
    final Object this$personal = this.getPersonal();
    final Object other$personal = other.getPersonal();
    if (this$personal == null ? other$personal != null : !this$personal.equals(other$personal)) return false;
    final Object this$subject = this.getSubject();
    final Object other$subject = other.getSubject();
    if (this$subject == null ? other$subject != null : !this$subject.equals(other$subject)) return false;
    final Object this$content = this.getContent();
    final Object other$content = other.getContent();
    if (this$content == null ? other$content != null : !this$content.equals(other$content)) return false;
    final Object this$attachments = this.getAttachments();
    final Object other$attachments = other.getAttachments();
    if (this$attachments == null ? other$attachments != null : !this$attachments.equals(other$attachments))
      return false;
    final Object this$privateKey = this.getPrivateKey();
    final Object other$privateKey = other.getPrivateKey();
    if (this$privateKey == null ? other$privateKey != null : !this$privateKey.equals(other$privateKey)) return false;
    final Object this$certificate = this.getCertificate();
    final Object other$certificate = other.getCertificate();
    if (this$certificate == null ? other$certificate != null : !this$certificate.equals(other$certificate))
      return false;
    final Object this$session = this.getSession();
    final Object other$session = other.getSession();
    if (this$session == null ? other$session != null : !this$session.equals(other$session)) return false;
    return true;
  }

  protected boolean canEqual(final Object other) {
    return other instanceof MailBuilder;
  }

  @Override
  public int hashCode() {
    // Folds each field into the result with prime 59. True and false add 79 and 97, and a null
    // field adds 43. With html true and the to list null, result = 1*59+79 = 138, then 138*59+43 =
    // 8185.
    final int PRIME = 59;
    int result = 1;
    result = result * PRIME + (this.isHtml() ? 79 : 97);
    final Object $toList = this.getToList();
    result = result * PRIME + ($toList == null ? 43 : $toList.hashCode());
    final Object $ccList = this.getCcList();
    result = result * PRIME + ($ccList == null ? 43 : $ccList.hashCode());
    final Object $bccList = this.getBccList();
    result = result * PRIME + ($bccList == null ? 43 : $bccList.hashCode());
    final Object $sender = this.getSender();
    result = result * PRIME + ($sender == null ? 43 : $sender.hashCode());
    final Object $personal = this.getPersonal();
    result = result * PRIME + ($personal == null ? 43 : $personal.hashCode());
    final Object $subject = this.getSubject();
    result = result * PRIME + ($subject == null ? 43 : $subject.hashCode());
    final Object $content = this.getContent();
    result = result * PRIME + ($content == null ? 43 : $content.hashCode());
    final Object $attachments = this.getAttachments();
    result = result * PRIME + ($attachments == null ? 43 : $attachments.hashCode());
    final Object $privateKey = this.getPrivateKey();
    result = result * PRIME + ($privateKey == null ? 43 : $privateKey.hashCode());
    final Object $certificate = this.getCertificate();
    result = result * PRIME + ($certificate == null ? 43 : $certificate.hashCode());
    final Object $session = this.getSession();
    result = result * PRIME + ($session == null ? 43 : $session.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Joins the string form of every field in declaration order, including content, privateKey and
    // session.
    return "MailBuilder(toList=" + this.getToList() + ", ccList=" + this.getCcList() + ", bccList=" + this.getBccList() + ", sender=" + this.getSender() + ", personal=" + this.getPersonal() + ", subject=" + this.getSubject() + ", content=" + this.getContent() + ", attachments=" + this.getAttachments() + ", html=" + this.isHtml() + ", privateKey=" + this.getPrivateKey() + ", certificate=" + this.getCertificate() + ", session=" + this.getSession() + ")";
  }

  /**
   * Mutable collector for MailBuilder. Each list method adds to what is already there, and the
   * clear methods empty it. build() can be called more than once; each call takes a snapshot.
   */
  public static class MailBuilderBuilder {
    private ArrayList<String> toList;
    private ArrayList<String> ccList;
    private ArrayList<String> bccList;
    /**
     * Each *Set flag separates "never called" from "called with null or false", so build() applies
     * a default only in the first case.
     */
    private boolean senderSet;
    private String senderValue;
    private boolean personalSet;
    private String personalValue;
    private String subject;
    private String content;
    private ArrayList<File> attachments;
    private boolean htmlSet;
    private boolean htmlValue;
    private PrivateKey privateKey;
    private X509Certificate certificate;
    private Session session;

    MailBuilderBuilder() {
    }

    /**
     * Creates the list on first use. Duplicates and null entries are kept as given.
     */
    public MailBuilderBuilder to(String to) {
      if (this.toList == null) this.toList = new ArrayList<String>();
      this.toList.add(to);
      return this;
    }

    /**
     * Appends instead of replacing: to("a") and then toList(List.of("b","c")) leaves three
     * entries. A null collection throws at once and leaves the list unchanged.
     */
    public MailBuilderBuilder toList(Collection<? extends String> toList) {
      if (toList == null) {
        throw new NullPointerException("toList cannot be null");
      }
      if (this.toList == null)
        this.toList = new ArrayList<String>();
      this.toList.addAll(toList);
      return this;
    }

    /**
     * Keeps the list object but empties it. Before any add, it does nothing.
     */
    public MailBuilderBuilder clearToList() {
      if (this.toList != null)
        this.toList.clear();
      return this;
    }

    /**
     * Same rules as to(): created on first use, duplicates and nulls kept.
     */
    public MailBuilderBuilder cc(String cc) {
      if (this.ccList == null) this.ccList = new ArrayList<String>();
      this.ccList.add(cc);
      return this;
    }

    /**
     * Appends like toList(), and rejects a null collection the same way.
     */
    public MailBuilderBuilder ccList(Collection<? extends String> ccList) {
      if (ccList == null) {
        throw new NullPointerException("ccList cannot be null");
      }
      if (this.ccList == null)
        this.ccList = new ArrayList<String>();
      this.ccList.addAll(ccList);
      return this;
    }

    public MailBuilderBuilder clearCcList() {
      if (this.ccList != null)
        this.ccList.clear();
      return this;
    }

    /**
     * Same rules as to(), for the blind-copy list.
     */
    public MailBuilderBuilder bcc(String bcc) {
      if (this.bccList == null) this.bccList = new ArrayList<String>();
      this.bccList.add(bcc);
      return this;
    }

    /**
     * Appends like toList(), and rejects a null collection the same way.
     */
    public MailBuilderBuilder bccList(Collection<? extends String> bccList) {
      if (bccList == null) {
        throw new NullPointerException("bccList cannot be null");
      }
      if (this.bccList == null)
        this.bccList = new ArrayList<String>();
      this.bccList.addAll(bccList);
      return this;
    }

    public MailBuilderBuilder clearBccList() {
      if (this.bccList != null)
        this.bccList.clear();
      return this;
    }

    public MailBuilderBuilder sender(String sender) {
      this.senderValue = sender;
      this.senderSet = true;
      return this;
    }

    public MailBuilderBuilder personal(String personal) {
      this.personalValue = personal;
      this.personalSet = true;
      return this;
    }

    public MailBuilderBuilder subject(String subject) {
      this.subject = subject;
      return this;
    }

    public MailBuilderBuilder content(String content) {
      this.content = content;
      return this;
    }

    /**
     * Collects File references only; the files are not opened or checked here.
     */
    public MailBuilderBuilder attachment(File attachment) {
      if (this.attachments == null) this.attachments = new ArrayList<File>();
      this.attachments.add(attachment);
      return this;
    }

    /**
     * Appends to any attachments already added, and rejects a null collection.
     */
    public MailBuilderBuilder attachments(Collection<? extends File> attachments) {
      if (attachments == null) {
        throw new NullPointerException("attachments cannot be null");
      }
      if (this.attachments == null)
        this.attachments = new ArrayList<File>();
      this.attachments.addAll(attachments);
      return this;
    }

    public MailBuilderBuilder clearAttachments() {
      if (this.attachments != null)
        this.attachments.clear();
      return this;
    }

    /**
     * Sets htmlSet, so html(false) is kept and does not fall back to the true default.
     */
    public MailBuilderBuilder html(boolean html) {
      this.htmlValue = html;
      this.htmlSet = true;
      return this;
    }

    public MailBuilderBuilder privateKey(PrivateKey privateKey) {
      this.privateKey = privateKey;
      return this;
    }

    public MailBuilderBuilder certificate(X509Certificate certificate) {
      this.certificate = certificate;
      return this;
    }

    public MailBuilderBuilder session(Session session) {
      this.session = session;
      return this;
    }

    /**
     * Chooses the list form by size. With null or 0 entries it uses the shared immutable empty
     * list. With 1 it uses a singleton list. With 2 or more it copies into a new ArrayList wrapped
     * unmodifiable. Adding to the builder afterwards never changes an instance already built.
     */
    public MailBuilder build() {
      List<String> toList;
      // The null check is needed because the list only exists after the first add, so a builder
      // with no to() calls counts as size 0.
      switch (this.toList == null ? 0 : this.toList.size()) {
        case 0:
          toList = Collections.emptyList();
          break;
        case 1:
          toList = Collections.singletonList(this.toList.get(0));
          break;
        default:
          toList = Collections
                  .unmodifiableList(new ArrayList<String>(this.toList));
      }
      List<String> ccList;
      switch (this.ccList == null ? 0 : this.ccList.size()) {
        case 0:
          ccList = Collections.emptyList();
          break;
        case 1:
          ccList = Collections.singletonList(this.ccList.get(0));
          break;
        default:
          ccList = Collections
                  .unmodifiableList(new ArrayList<String>(this.ccList));
      }
      List<String> bccList;
      switch (this.bccList == null ? 0 : this.bccList.size()) {
        case 0:
          bccList = Collections.emptyList();
          break;
        case 1:
          bccList = Collections.singletonList(this.bccList.get(0));
          break;
        default:
          bccList = Collections
                  .unmodifiableList(new ArrayList<String>(this.bccList));
      }
      List<File> attachments;
      switch (this.attachments == null ? 0 : this.attachments.size()) {
        case 0:
          attachments = Collections.emptyList();
          break;
        case 1:
          attachments = Collections.singletonList(this.attachments.get(0));
          break;
        default:
          attachments = Collections
                  .unmodifiableList(new ArrayList<File>(this.attachments));
      }
      // Each default applies only when its setter was never called; see senderSet.
      String sender$value = this.senderValue;
      if (!this.senderSet) {
        sender$value = MailBuilder.defaultSender();
      }
      String personal$value = this.personalValue;
      if (!this.personalSet) {
        personal$value = MailBuilder.defaultPersonal();
      }
      boolean html$value = this.htmlValue;
      if (!this.htmlSet) {
        html$value = MailBuilder.defaultHtml();
      }
      // subject, content, key, certificate and session go in as they are, possibly null. build()
      // does not check them; validate() does.
      return new MailBuilder(toList, ccList, bccList, sender$value, personal$value,
              subject, content, attachments, html$value, privateKey, certificate, session);
    }

    @Override
    public String toString() {
      // Shows the raw builder state. Unset sender and personal print as null, not as the defaults
      // build() would use.
      return "MailBuilder.MailBuilderBuilder(toList=" + this.toList + ", ccList=" + this.ccList + ", bccList=" + this.bccList + ", sender$value=" + this.senderValue + ", personal$value=" + this.personalValue + ", subject=" + this.subject + ", content=" + this.content + ", attachments=" + this.attachments + ", html$value=" + this.htmlValue + ", privateKey=" + this.privateKey + ", certificate=" + this.certificate + ", session=" + this.session + ")";
    }
  }
}
