// Stand-in for the app's backend, for development and tests: the in-memory state and rules behind
// StubServer's endpoints (members and sessions, vote tickets, rankings, fundings, boards, ad rewards),
// seeded from stubserver/seed.json on the class path.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.stream.Collectors;

final class Store {

    /** An error answer: HTTP status, the app's error code and a message. */
    static final class ApiError extends RuntimeException {
        final int status;
        final String code;

        ApiError(int status, String code, String message) {
            super(message);
            this.status = status;
            this.code = code;
        }
    }

    /** One uploaded file (multipart part). */
    record Part(String name, String filename, String contentType, byte[] data) {}

    static final long DAY = 86_400;

    // Seed shapes; their field names are the keys of seed.json. Transient fields are runtime state.
    static final class Seed {
        Settings settings;
        List<Policy> policies;
        Ranking ranking;
        List<Member> members;
        List<Character> characters;
        List<RewardItem> rewards;
        List<Funding> fundings;
        List<Board> boards;
        List<HomeNotice> homeNotices;
        JsonObject adsMetadata;
    }

    static final class Settings {
        String latestVersion, minimumVersion;
        int accessTokenAge, ticketLifetimeDays, signupTickets, targetNumberOfRecommendations;
    }

    static final class Policy { int policyId; String type, contents; }

    static final class Ranking { int rankingId, deadlineDays; Map<String, String> reward; }

    static final class Ticket { int amount, expiresInDays; String content; long createdAt, expiredAt; }

    /** A ticket history row; its field names are those of the app's VoteHistoryItem. */
    static final class History { int voteId; String type, content; Long expiredAt, createdAt; int amount; }

    static final class Member {
        int memberId;
        String name, profileImage, provider, idToken, accessToken, fcmToken, userAgent;
        List<Ticket> tickets = new ArrayList<>();
        transient List<Ticket> lots = new ArrayList<>();
        transient List<History> history = new ArrayList<>();
        transient Map<String, Long> lastEarned = new HashMap<>();
        transient boolean withdrawn;
    }

    static final class Character {
        int characterId;
        String name, contents, profileImage, thumbnailImage;
        Map<Integer, Integer> votes = new LinkedHashMap<>();
    }

    static final class RewardItem { int rewardId, needAmount; String name, mapImage, address, precautions; }

    static final class Funding {
        int fundingId, rewardId, creatorId, daysAgo;
        Integer noticeId, targetNumberOfRecommendations;
        String status, title, characterName, contents, thumbnailImage;
        Map<Integer, Integer> votes = new LinkedHashMap<>();
        Set<Integer> recommenders = new LinkedHashSet<>();
        transient long createdAt;
    }

    static final class Comment { int commentId, writerId, daysAgo; String content; transient long createdAt; }

    static final class Board {
        int boardId, writerId, daysAgo;
        String type, title, contents, thumbnailImage;
        List<String> hashTags = new ArrayList<>();
        Set<Integer> likes = new LinkedHashSet<>();
        List<Comment> comments = new ArrayList<>();
        transient long createdAt;
    }

    static final class HomeNotice { int noticeId; String type, thumbnailImage, contents; }

    final Seed seed;
    String base = "";
    final long deadline;
    final Map<Integer, Member> members = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<Integer, Character> characters = new LinkedHashMap<>();
    final Map<Integer, RewardItem> rewards = new LinkedHashMap<>();
    final Map<Integer, Funding> fundings = new LinkedHashMap<>();
    final Map<Integer, Board> boards = new LinkedHashMap<>();
    final Map<String, Part> uploads = new HashMap<>();
    private int historySeq, commentSeq;

    Store() {
        var in = Store.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) throw new IllegalStateException("stubserver/seed.json is not on the class path");
        seed = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Seed.class);
        long now = now();
        deadline = endOfDay(now + seed.ranking.deadlineDays * DAY);
        for (Member m : seed.members) {
            members.put(m.memberId, m);
            if (m.accessToken != null) sessions.put(m.accessToken, m.memberId);
            for (Ticket t : m.tickets) earn(m, t.amount, t.content, t.expiresInDays);
        }
        seed.characters.forEach(c -> characters.put(c.characterId, c));
        seed.rewards.forEach(r -> rewards.put(r.rewardId, r));
        for (Funding f : seed.fundings) {
            f.createdAt = now - f.daysAgo * DAY;
            fundings.put(f.fundingId, f);
        }
        for (Board b : seed.boards) {
            b.createdAt = now - b.daysAgo * DAY;
            for (Comment c : b.comments) {
                c.commentId = ++commentSeq;
                c.createdAt = now - c.daysAgo * DAY;
            }
            boards.put(b.boardId, b);
        }
    }

    // ---- helpers

    static long now() { return Instant.now().getEpochSecond(); }

    static long endOfDay(long epochSecond) {
        ZoneId zone = ZoneId.systemDefault();
        LocalDate day = LocalDate.ofInstant(Instant.ofEpochSecond(epochSecond), zone);
        return day.plusDays(1).atStartOfDay(zone).toEpochSecond() - 1;
    }

    static Map<String, Object> obj(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    static ApiError notFound(String code, String what) { return new ApiError(404, code, "찾을 수 없는 " + what + "입니다."); }

    static ApiError bad(String code, String message) { return new ApiError(400, code, message); }

    static boolean blank(String s) { return s == null || s.isBlank(); }

    static String str(JsonObject body, String key) {
        JsonElement e = body.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    /** A seed image name becomes a URL under this server; uploads and full URLs are kept. */
    String img(String name) {
        if (name == null || name.startsWith("http")) return name;
        return base + (name.startsWith("uploads/") ? name : "images/" + name);
    }

    static <T> Map<String, Object> page(List<T> all, int page, int size) {
        if (page < 1) page = 1;
        if (size < 1) size = 20;
        int from = (int) Math.min((long) (page - 1) * size, all.size());
        int to = Math.min(from + size, all.size());
        return obj("content", new ArrayList<>(all.subList(from, to)), "currentPage", page, "size", size,
                "first", page == 1, "last", to >= all.size());
    }

    static boolean matches(String text, String search) {
        return blank(search) || (text != null && text.toLowerCase().contains(search.trim().toLowerCase()));
    }

    private static <K, V> V find(Map<K, V> map, K id, Predicate<V> ok, String code, String what) {
        V v = map.get(id);
        if (v == null || !ok.test(v)) throw notFound(code, what);
        return v;
    }

    Member member(int id) { return members.get(id); }

    String nameOf(int memberId) {
        Member m = members.get(memberId);
        return m == null ? "" : m.name;
    }

    String imageOf(int memberId) {
        Member m = members.get(memberId);
        return m == null ? null : img(m.profileImage);
    }

    // ---- members, sessions

    Integer memberOfToken(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id != null && members.containsKey(id) && !members.get(id).withdrawn ? id : null;
    }

    private String newSession(Member m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, m.memberId);
        return token;
    }

    private Map<String, Object> profile(Member m) {
        return obj("memberId", m.memberId, "profileImage", img(m.profileImage), "name", m.name);
    }

    /** Provider sign-up: the same provider id token gives the same member again, with a new token. */
    Object signup(String provider, JsonObject body) {
        String idToken = str(body, "idToken");
        if (blank(idToken)) throw bad("AUTH_400_1", "idToken이 필요합니다.");
        Member m = members.values().stream()
                .filter(x -> !x.withdrawn && provider.equals(x.provider) && idToken.equals(x.idToken))
                .findFirst().orElse(null);
        if (m == null) {
            m = new Member();
            m.memberId = members.keySet().stream().max(Integer::compare).orElse(0) + 1;
            m.name = provider + "_" + m.memberId;
            m.provider = provider;
            m.idToken = idToken;
            members.put(m.memberId, m);
            if (seed.settings.signupTickets > 0) earn(m, seed.settings.signupTickets, "가입 축하 투표권", seed.settings.ticketLifetimeDays);
        }
        updateAccess(m, body);
        return obj("accessToken", newSession(m), "accessTokenAge", seed.settings.accessTokenAge, "memberProfile", profile(m));
    }

    /** Sign-in with a stored access token, sent as the body's idToken or as the bearer token. */
    Object signin(JsonObject body, String bearer) {
        String token = blank(str(body, "idToken")) ? bearer : str(body, "idToken");
        Integer id = memberOfToken(token);
        if (id == null) throw bad("MEMBER_400_1", "로그인 정보가 올바르지 않습니다.");
        updateAccess(members.get(id), body);
        return profile(members.get(id));
    }

    Object updateAccess(Member m, JsonObject body) {
        if (!blank(str(body, "fcmToken"))) m.fcmToken = str(body, "fcmToken");
        if (!blank(str(body, "userAgent"))) m.userAgent = str(body, "userAgent");
        return null;
    }

    Object me(Member m) {
        return obj("memberId", m.memberId, "name", m.name, "profileImage", img(m.profileImage),
                "totalVoteAmount", balance(m), "totalCumulativeVoteAmount", votesCast(m.memberId),
                "totalFundingOpenedAmount", fundings.values().stream().filter(f -> f.creatorId == m.memberId).count());
    }

    Object rename(Member m, JsonObject body) {
        String name = str(body, "nickname");
        if (blank(name)) throw bad("MEMBER_400_2", "닉네임을 입력해 주세요.");
        m.name = name.trim();
        return null;
    }

    Object image(Member m, Part file) {
        m.profileImage = upload(file);
        return null;
    }

    Object logout(String token) {
        sessions.remove(token);
        return null;
    }

    Object withdraw(Member m) {
        m.withdrawn = true;
        sessions.values().removeIf(id -> id == m.memberId);
        return null;
    }

    String upload(Part file) {
        if (file == null || file.data().length == 0) throw bad("FILE_400_1", "파일이 필요합니다.");
        String fn = file.filename() == null ? "" : file.filename();
        String ext = fn.contains(".") ? fn.substring(fn.lastIndexOf('.')).toLowerCase() : "";
        String name = "uploads/" + (uploads.size() + 1) + ext;
        uploads.put(name, file);
        return name;
    }

    Object policy(String type) {
        var p = seed.policies.stream().filter(x -> x.type.equalsIgnoreCase(String.valueOf(type))).findFirst()
                .orElseThrow(() -> notFound("POLICY_404_1", "약관"));
        return obj("policyId", p.policyId, "type", p.type, "contents", p.contents);
    }

    // ---- vote tickets

    private History log(Member m, String type, String content, int amount, long createdAt, Long expiredAt) {
        History h = new History();
        h.voteId = ++historySeq;
        h.type = type;
        h.content = content;
        h.amount = amount;
        h.createdAt = createdAt;
        h.expiredAt = expiredAt;
        m.history.add(0, h);
        return h;
    }

    /** Earned tickets last until the end of the day ticketLifetimeDays (or the given days) from now. */
    void earn(Member m, int amount, String content, int days) {
        Ticket t = new Ticket();
        t.amount = amount;
        t.createdAt = now();
        t.expiredAt = endOfDay(t.createdAt + days * DAY);
        m.lots.add(t);
        log(m, "EARN", content == null ? "투표권 획득" : content, amount, t.createdAt, t.expiredAt);
    }

    private void expire(Member m) {
        for (Ticket t : m.lots) {
            if (t.amount > 0 && t.expiredAt < now()) {
                log(m, "EXPIRATION", "투표권 소멸", -t.amount, t.createdAt, t.expiredAt);
                t.amount = 0;
            }
        }
    }

    int balance(Member m) {
        expire(m);
        return m.lots.stream().mapToInt(t -> t.amount).sum();
    }

    Object userVote(Member m) {
        int total = balance(m);
        long today = endOfDay(now());
        return obj("totalVoteAmount", total,
                "todayExpireVoteAmount", m.lots.stream().filter(t -> t.expiredAt <= today).mapToInt(t -> t.amount).sum());
    }

    private void checkTickets(Member m, int amount) {
        if (amount <= 0) throw bad("VOTE_400_1", "투표 수는 1 이상이어야 합니다.");
        if (balance(m) < amount) throw bad("VOTE_400_2", "투표권이 부족합니다.");
    }

    /** Spends tickets, the ones that expire first first. */
    private void spend(Member m, int amount, String content) {
        checkTickets(m, amount);
        int left = amount;
        m.lots.sort(Comparator.comparingLong(t -> t.expiredAt));
        for (Ticket t : m.lots) {
            int used = Math.min(left, t.amount);
            t.amount -= used;
            left -= used;
        }
        log(m, "USAGE", content, -amount, now(), null);
    }

    Object history(Member m, String type, int page, int size) {
        expire(m);
        List<History> rows = m.history.stream()
                .filter(h -> blank(type) || "ALL".equals(type) || h.type.equals(type)).toList();
        return page(rows, page, size);
    }

    int votesCast(int memberId) {
        return characters.values().stream().mapToInt(c -> c.votes.getOrDefault(memberId, 0)).sum()
                + fundings.values().stream().mapToInt(f -> f.votes.getOrDefault(memberId, 0)).sum();
    }

    private static int total(Map<Integer, Integer> votes) {
        return votes.values().stream().mapToInt(Integer::intValue).sum();
    }

    /** Rank among voters or characters, by id: each its own, 1 + how many have more or as many with a smaller id. */
    private static int rank(Map<Integer, Integer> totals, int id) {
        int mine = totals.get(id);
        return 1 + (int) totals.entrySet().stream()
                .filter(e -> e.getValue() > mine || e.getValue() == mine && e.getKey() < id).count();
    }

    private List<Map<String, Object>> voters(Map<Integer, Integer> votes) {
        return votes.entrySet().stream().filter(e -> e.getValue() > 0)
                .sorted(Map.Entry.<Integer, Integer>comparingByValue().reversed().thenComparing(Map.Entry.comparingByKey()))
                .map(e -> voter(votes, e.getKey())).toList();
    }

    private Map<String, Object> voter(Map<Integer, Integer> votes, int memberId) {
        int amount = votes.getOrDefault(memberId, 0);
        return obj("memberId", memberId, "rank", amount > 0 ? rank(votes, memberId) : 0,
                "name", nameOf(memberId), "profileImage", imageOf(memberId), "totalAmount", amount);
    }

    // ---- ranking

    private List<Character> ranked(String search) {
        return characters.values().stream().filter(c -> matches(c.name, search))
                .sorted(Comparator.comparingInt((Character c) -> -total(c.votes)).thenComparingInt(c -> c.characterId))
                .toList();
    }

    private int characterRank(Character c) {
        return rank(characters.values().stream().collect(Collectors.toMap(x -> x.characterId, x -> total(x.votes))), c.characterId);
    }

    private Map<String, Object> rankingItem(Character c) {
        return obj("characterId", c.characterId, "rank", characterRank(c), "name", c.name,
                "profileImage", img(c.profileImage), "totalAmount", total(c.votes));
    }

    Character character(int id) { return find(characters, id, c -> true, "RANKING_404_1", "캐릭터"); }

    Object rankingList(String search, int page, int size) {
        return page(ranked(search).stream().map(this::rankingItem).toList(), page, size);
    }

    Object rankingDetail(int id) {
        Character c = character(id);
        Map<String, Object> m = rankingItem(c);
        m.put("contents", c.contents == null ? "" : c.contents);
        m.put("thumbnailImage", img(c.thumbnailImage));
        return m;
    }

    Object rankingCurrent() {
        Character top = ranked(null).stream().findFirst().orElse(null);
        return obj("rankingId", seed.ranking.rankingId, "deadline", deadline,
                "characterName", top == null ? null : top.name,
                "thumbnailImage", top == null ? null : img(top.thumbnailImage), "reward", seed.ranking.reward);
    }

    Object characterVoters(int id, int page, int size) { return page(voters(character(id).votes), page, size); }

    Object characterVoteMe(int id, Member m) { return voter(character(id).votes, m.memberId); }

    Object voteCharacter(Character c, Member m, int amount) {
        spend(m, amount, c.name + " 투표");
        c.votes.merge(m.memberId, amount, Integer::sum);
        return obj("voteAmount", amount);
    }

    /** The empty-character vote: the name is registered as a character unless one has it already. */
    Object voteNewCharacter(Member m, String name, int amount) {
        if (blank(name)) throw bad("RANKING_400_1", "캐릭터 이름을 입력해 주세요.");
        Character c = characters.values().stream().filter(x -> x.name.equalsIgnoreCase(name.trim())).findFirst().orElse(null);
        if (c == null) {
            checkTickets(m, amount);
            c = new Character();
            c.characterId = characters.keySet().stream().max(Integer::compare).orElse(0) + 1;
            c.name = name.trim();
            c.contents = "";
            characters.put(c.characterId, c);
        }
        return voteCharacter(c, m, amount);
    }

    // ---- fundings

    private RewardItem reward(int id) {
        RewardItem r = rewards.get(id);
        if (r == null) throw notFound("REWARD_404_1", "보상");
        return r;
    }

    Funding funding(int id, String status) {
        return find(fundings, id, f -> f.status.equals(status), "FUNDING_404_1", "펀딩");
    }

    private Map<String, Object> ongoingItem(Funding f) {
        RewardItem r = reward(f.rewardId);
        List<Map<String, Object>> top = voters(f.votes).stream().limit(3).map(v -> {
            Map<String, Object> x = new LinkedHashMap<>(v);
            x.put("rank", String.valueOf(v.get("rank")));
            return x;
        }).toList();
        return obj("fundingId", f.fundingId, "thumbnailImage", img(f.thumbnailImage), "title", f.title,
                "characterName", f.characterName, "reward", r.name, "totalAmount", total(f.votes),
                "needAmount", r.needAmount, "members", top, "contents", f.contents, "createdAt", f.createdAt,
                "precautions", r.precautions, "address", r.address, "mapImage", img(r.mapImage), "noticeId", f.noticeId);
    }

    private int target(Funding f) {
        return f.targetNumberOfRecommendations != null ? f.targetNumberOfRecommendations : seed.settings.targetNumberOfRecommendations;
    }

    private Map<String, Object> pendingItem(Funding f, Integer memberId) {
        RewardItem r = reward(f.rewardId);
        return obj("fundingId", f.fundingId, "title", f.title, "characterName", f.characterName, "reward", r.name,
                "totalRecommendations", f.recommenders.size(), "targetNumberOfRecommendations", target(f),
                "thumbnailImage", img(f.thumbnailImage), "fundingContents", f.contents, "contents", f.contents,
                "precautions", r.precautions, "needAmount", r.needAmount,
                "isRecommend", memberId != null && f.recommenders.contains(memberId),
                "creatorName", nameOf(f.creatorId), "creatorProfileImage", imageOf(f.creatorId),
                "createdAt", f.createdAt, "address", r.address, "mapImage", img(r.mapImage));
    }

    private List<Funding> fundingList(String status, String search, Comparator<Funding> order) {
        return fundings.values().stream().filter(f -> f.status.equals(status))
                .filter(f -> matches(f.title, search) || matches(f.characterName, search))
                .sorted(order.thenComparing(Comparator.comparingLong((Funding f) -> f.createdAt).reversed())
                        .thenComparing(Comparator.comparingInt((Funding f) -> f.fundingId).reversed()))
                .toList();
    }

    Object ongoingList(String search, String order, int page, int size) {
        Comparator<Funding> by = "TOTAL_AMOUNT_DESC".equals(order)
                ? Comparator.comparingInt(f -> -total(f.votes)) : (a, b) -> 0;
        return page(fundingList("ONGOING", search, by).stream().map(this::ongoingItem).toList(), page, size);
    }

    Object ongoingDetail(int id) { return ongoingItem(funding(id, "ONGOING")); }

    Object fundingVoters(int id, int page, int size) { return page(voters(funding(id, "ONGOING").votes), page, size); }

    Object fundingVoteMe(int id, Member m) { return voter(funding(id, "ONGOING").votes, m.memberId); }

    Object voteFunding(int id, Member m, int amount) {
        Funding f = funding(id, "ONGOING");
        spend(m, amount, "[" + f.characterName + "]" + f.title + " 펀딩 투표");
        f.votes.merge(m.memberId, amount, Integer::sum);
        return obj("voteAmount", amount);
    }

    Object pendingList(String search, String order, Integer memberId, int page, int size) {
        Comparator<Funding> by = "TOTAL_RECOMMEND_AMOUNT_DESC".equals(order)
                ? Comparator.comparingInt(f -> -f.recommenders.size()) : (a, b) -> 0;
        return page(fundingList("PENDING", search, by).stream().map(f -> pendingItem(f, memberId)).toList(), page, size);
    }

    Object pendingDetail(int id, Integer memberId) { return pendingItem(funding(id, "PENDING"), memberId); }

    Object recommend(int id, Member m) {
        if (!funding(id, "PENDING").recommenders.add(m.memberId)) throw bad("FUNDING_400_1", "이미 추천한 펀딩입니다.");
        return null;
    }

    Object rewardList(int page, int size) {
        return page(rewards.values().stream().map(r -> obj("rewardId", r.rewardId, "name", r.name,
                "mapImage", img(r.mapImage), "address", r.address, "precautions", r.precautions == null ? "" : r.precautions,
                "needAmount", r.needAmount)).toList(), page, size);
    }

    /** A written funding waits for recommendations; its image is the uploaded file. */
    Object writeFunding(Member m, String title, String contents, String characterName, int rewardId, Part file) {
        if (blank(title) || blank(contents) || blank(characterName)) throw bad("FUNDING_400_2", "제목, 내용, 캐릭터를 입력해 주세요.");
        reward(rewardId);
        Funding f = new Funding();
        f.fundingId = fundings.keySet().stream().max(Integer::compare).orElse(0) + 1;
        f.status = "PENDING";
        f.title = title;
        f.contents = contents;
        f.characterName = characterName;
        f.rewardId = rewardId;
        f.creatorId = m.memberId;
        f.thumbnailImage = upload(file);
        f.createdAt = now();
        fundings.put(f.fundingId, f);
        return null;
    }

    // ---- boards

    Board board(int id) { return find(boards, id, b -> true, "BOARD_404_1", "게시글"); }

    Object boardList(String type, String search, int page, int size) {
        return page(boards.values().stream().filter(b -> b.type.equals(type) && matches(b.title, search))
                .sorted(Comparator.comparingLong((Board b) -> -b.createdAt).thenComparingInt(b -> -b.boardId))
                .map(b -> "NORMAL".equals(type)
                        ? obj("boardId", b.boardId, "title", b.title, "writerName", nameOf(b.writerId), "createdAt", b.createdAt,
                              "likes", b.likes.size(), "comments", b.comments.size())
                        : obj("boardId", b.boardId, "title", b.title, "createdAt", b.createdAt))
                .toList(), page, size);
    }

    Object boardDetail(int id, Integer memberId) {
        Board b = board(id);
        return obj("boardId", b.boardId, "writerName", nameOf(b.writerId), "writerProfileImage", imageOf(b.writerId),
                "createdAt", b.createdAt, "likeOfMe", memberId != null && b.likes.contains(memberId),
                "likes", b.likes.size(), "comments", b.comments.size(), "title", b.title,
                "contents", b.contents == null ? "" : b.contents, "hashTags", b.hashTags, "thumbnailImage", img(b.thumbnailImage));
    }

    Object writeBoard(Member m, JsonObject body) {
        String title = str(body, "title"), contents = str(body, "contents");
        if (blank(title) || blank(contents)) throw bad("BOARD_400_1", "제목과 내용을 입력해 주세요.");
        Board b = new Board();
        b.boardId = boards.keySet().stream().max(Integer::compare).orElse(0) + 1;
        b.type = "NORMAL";
        b.title = title;
        b.contents = contents;
        b.writerId = m.memberId;
        b.createdAt = now();
        if (body.has("hashTags") && body.get("hashTags").isJsonArray()) {
            body.getAsJsonArray("hashTags").forEach(t -> b.hashTags.add(t.getAsString()));
        }
        boards.put(b.boardId, b);
        return null;
    }

    private Map<String, Object> commentItem(Comment c) {
        return obj("commentId", c.commentId, "writerName", nameOf(c.writerId), "writerProfileImage", imageOf(c.writerId),
                "content", c.content, "createdAt", c.createdAt);
    }

    Object comments(int boardId, int page, int size) {
        List<Comment> all = new ArrayList<>(board(boardId).comments);
        all.sort(Comparator.comparingLong((Comment c) -> -c.createdAt).thenComparingInt(c -> -c.commentId));
        return page(all.stream().map(this::commentItem).toList(), page, size);
    }

    Object writeComment(int boardId, Member m, String content) {
        Board b = board(boardId);
        if (blank(content)) throw bad("COMMENT_400_1", "댓글을 입력해 주세요.");
        Comment c = new Comment();
        c.commentId = ++commentSeq;
        c.writerId = m.memberId;
        c.content = content;
        c.createdAt = now();
        b.comments.add(c);
        return commentItem(c);
    }

    Object like(int boardId, Member m, boolean on) {
        Set<Integer> likes = board(boardId).likes;
        if (on ? !likes.add(m.memberId) : !likes.remove(m.memberId)) {
            throw on ? bad("BOARD_400_2", "이미 좋아요한 게시글입니다.") : bad("BOARD_400_3", "좋아요하지 않은 게시글입니다.");
        }
        return null;
    }

    Object homeNotices() {
        return page(seed.homeNotices.stream().map(n -> obj("noticeId", n.noticeId, "type", n.type,
                "thumbnailImage", img(n.thumbnailImage), "contents", n.contents)).toList(), 1, Math.max(1, seed.homeNotices.size()));
    }

    // ---- versions, ads

    /** A setting: the system property stubserver.NAME, else the seed's value. */
    static String setting(String name, String seedValue) { return System.getProperty("stubserver." + name, seedValue); }

    private static int[] parts(String v) {
        String[] s = v.trim().split("\\.");
        int[] n = new int[s.length];
        for (int i = 0; i < s.length; i++) {
            String digits = s[i].replaceAll("\\D.*", "");
            n[i] = digits.isEmpty() ? 0 : Integer.parseInt(digits);
        }
        return n;
    }

    static int compareVersions(String a, String b) {
        int[] x = parts(a), y = parts(b);
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? x[i] : 0, i < y.length ? y[i] : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    Object versions(String version) {
        if (blank(version)) throw bad("VERSION_400_1", "버전이 필요합니다.");
        String type = compareVersions(version, setting("minimumVersion", seed.settings.minimumVersion)) < 0 ? "COMPULSORY"
                : compareVersions(version, setting("latestVersion", seed.settings.latestVersion)) < 0 ? "OPTIONAL" : "NONE";
        return obj("resultType", type);
    }

    /** The ads metadata of the seed, each key overridable by the system property stubserver.ads.KEY. */
    JsonObject adsMetadata() {
        JsonObject meta = seed.adsMetadata.deepCopy();
        for (String key : seed.adsMetadata.keySet()) {
            String v = System.getProperty("stubserver.ads." + key);
            if (v == null) continue;
            meta.add(key, meta.get(key).getAsJsonPrimitive().isBoolean()
                    ? new JsonPrimitive(Boolean.parseBoolean(v)) : new JsonPrimitive(Integer.parseInt(v)));
        }
        return meta;
    }

    /**
     * Ad reward: network mezo|adpopcorn|tnk, kind banner|video. The ad must be shown (AD_404_1), the
     * amount within the metadata's vote count and the interval (minutes) since the last reward past (AD_400_2).
     */
    Object earnAdReward(Member m, String network, String kind, int amount) {
        String prefix = switch (network) { case "mezo" -> "mezo"; case "adpopcorn" -> "adPopcorn"; case "tnk" -> "tnk"; default -> null; };
        String k = "video".equals(kind) ? "Video" : "banner".equals(kind) ? "Banner" : null;
        JsonObject meta = adsMetadata();
        JsonElement shown = prefix == null || k == null ? null : meta.get(prefix + k + "ExposureStatus");
        if (shown == null || !shown.getAsBoolean() || !meta.get("adStatus").getAsBoolean()) {
            throw notFound("AD_404_1", "광고");
        }
        int count = meta.get(prefix + "VoteCountOf" + k).getAsInt();
        if (amount <= 0 || amount > count) throw bad("AD_400_1", "보상 투표권은 " + count + "표까지입니다.");
        int interval = meta.get(prefix + k + "IntervalTimeOfEarned").getAsInt();
        Long last = m.lastEarned.get(network + "/" + kind);
        if (last != null && now() - last < interval * 60L) {
            throw bad("AD_400_2", interval + "분에 1회만 참여할 수 있습니다.");
        }
        m.lastEarned.put(network + "/" + kind, now());
        earn(m, amount, "광고 보상 (" + network + " " + kind + ")", seed.settings.ticketLifetimeDays);
        return obj("earnAmount", amount);
    }
}
