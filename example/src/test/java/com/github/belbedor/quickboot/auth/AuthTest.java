/*
 * Integration tests for the auth module, run against the started application. They cover token
 * creation and reading through TokenUtils, and TokenService's header lookup, Redis-cached
 * LoginUser lookup and TTL refresh. They also cover the username SecurityUtils reports and the
 * MyBatis reads and writes of users, roles, auths, join rows and login logs. The tests depend on
 * seeded data such as alice with id 2 and role 1 granting role:edit and user:edit.
 */
package com.github.belbedor.quickboot.auth;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.belbedor.quickboot.auth.domain.LoginUser;
import com.github.belbedor.quickboot.auth.properties.AuthProperties;
import com.github.belbedor.quickboot.auth.system.entity.Auth;
import com.github.belbedor.quickboot.auth.system.entity.LoginLog;
import com.github.belbedor.quickboot.auth.system.entity.Role;
import com.github.belbedor.quickboot.auth.system.entity.RoleAuth;
import com.github.belbedor.quickboot.auth.system.entity.User;
import com.github.belbedor.quickboot.auth.system.entity.UserRole;
import com.github.belbedor.quickboot.auth.system.enums.LoginStatus;
import com.github.belbedor.quickboot.auth.system.enums.LoginType;
import com.github.belbedor.quickboot.auth.system.mapper.AuthMapper;
import com.github.belbedor.quickboot.auth.system.service.LoginLogService;
import com.github.belbedor.quickboot.auth.system.service.RoleAuthService;
import com.github.belbedor.quickboot.auth.system.service.RoleService;
import com.github.belbedor.quickboot.auth.system.service.TokenService;
import com.github.belbedor.quickboot.auth.system.service.UserRoleService;
import com.github.belbedor.quickboot.auth.system.service.UserService;
import com.github.belbedor.quickboot.auth.utils.SecurityUtils;
import com.github.belbedor.quickboot.auth.utils.TokenUtils;

import io.jsonwebtoken.SignatureException;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
class AuthTest {

    /**
     * The test expects TokenService to cache alice's login user under exactly this key; with any
     * other key getLoginUser would return null.
     */
    private static final String KEY = "login_username_token:alice";

    @Autowired
    private AuthProperties authProperties;
    @Autowired
    private TokenService tokenService;
    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;
    @Autowired
    private AuthMapper authMapper;
    @Autowired
    private UserService userService;
    @Autowired
    private RoleService roleService;
    @Autowired
    private UserRoleService userRoleService;
    @Autowired
    private RoleAuthService roleAuthService;
    @Autowired
    private LoginLogService loginLogService;

    @Test
    void tokenHidesTheUsernameAndNeedsItsSecret() {
        String secret = authProperties.getToken().getSecret();
        String token = TokenUtils.createToken(secret, "alice");
        assertEquals("alice", TokenUtils.getUserIdFromToken(secret, token));
        // The second of the three dot-separated parts, the payload, is decoded with Base64url, and
        // the username must not appear in it in plain text.
        assertFalse(new String(Base64.getUrlDecoder().decode(token.split("\\.")[1]), StandardCharsets.UTF_8).contains("alice"));
        // Any other secret must make verification fail with SignatureException rather than return
        // a name.
        assertThrows(SignatureException.class, () -> TokenUtils.getUserIdFromToken("b3RoZXItc2VjcmV0", token));
    }

    @Test
    void tokenServiceReadsHeaderAndCachedLoginUser() {
        MockHttpServletRequest request = new MockHttpServletRequest();
        // With no header the token is null; the value comes back unchanged, so the configured
        // token header must be Authorization.
        assertNull(tokenService.getToken(request));
        request.addHeader("Authorization", "token");
        assertEquals("token", tokenService.getToken(request));

        String token = TokenUtils.createToken(authProperties.getToken().getSecret(), "alice");
        // Deleting first makes the null check independent of runs that left alice cached.
        redisTemplate.delete(KEY);
        assertNull(tokenService.getLoginUser(token));
        User user = userService.getByUsername("alice");
        // Caches a LoginUser built from the database, the value getLoginUser then reads back
        // through the token's username.
        redisTemplate.opsForValue().set(KEY, new LoginUser(user, authMapper.selectAuthByUserId(user.getId())));
        LoginUser loginUser = tokenService.getLoginUser(token);
        assertEquals("alice", loginUser.getUsername());
        // Alice's two auths become two authorities.
        assertEquals(2, loginUser.getAuthorities().size());
        tokenService.expireRefresh("alice");
        Long ttl = redisTemplate.getExpire(KEY);
        // The window from above 1700 to 1800 seconds implies a configured expire of 1800 and
        // allows for the time that passes before getExpire.
        assertTrue(ttl > 1700 && ttl <= 1800, "ttl " + ttl);
    }

    @Test
    void securityUtilsNamesTheLoginUser() {
        // SecurityUtils is expected to read the username from a LoginUser principal.
        LoginUser loginUser = new LoginUser(userService.getByUsername("alice"), List.of());
        SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken(loginUser, null, List.of()));
        try {
            assertEquals("alice", SecurityUtils.getUsername());
        } finally {
            // Clearing in finally keeps the thread-local authentication from leaking into later
            // tests on the same thread.
            SecurityContextHolder.clearContext();
        }
    }

    @Test
    void usersAndTheirAuthsAreRead() {
        // Seed data: alice has id 2, and an unknown username yields null, not an exception.
        assertEquals(2L, userService.getByUsername("alice").getId());
        assertNull(userService.getByUsername("nobody"));
        // Role 1 holds role:edit and user:edit, and user 1 also reaches user:list; names sorts, so
        // the mapper's order does not matter.
        assertEquals(List.of("role:edit", "user:edit"), names(authMapper.selectAuthByRoleId(1L)));
        assertEquals(List.of("role:edit", "user:edit", "user:list"), names(authMapper.selectAuthByUserId(1L)));
    }

    @Test
    @Transactional
    void servicesWriteAndReadEveryEntity() {
        LoginLog loginLog = new LoginLog();
        loginLog.setUsername("alice");
        loginLog.setLoginType(LoginType.LOGOUT);
        loginLog.setLoginStatus(LoginStatus.FAILURE);
        loginLogService.save(loginLog);
        // save fills in the generated id, which getById then uses.
        LoginLog read = loginLogService.getById(loginLog.getId());
        assertEquals(LoginType.LOGOUT, read.getLoginType());
        assertEquals(LoginStatus.FAILURE, read.getLoginStatus());

        Role role = new Role();
        role.setName("guest");
        roleService.save(role);
        Auth auth = new Auth();
        auth.setName("guest:view");
        authMapper.insert(auth);
        UserRole userRole = new UserRole();
        // User 3 is expected to have no roles in the seed data, so guest:view must be its only
        // auth.
        userRole.setUserId(3L);
        userRole.setRoleId(role.getId());
        userRoleService.save(userRole);
        RoleAuth roleAuth = new RoleAuth();
        roleAuth.setRoleId(role.getId());
        roleAuth.setAuthId(auth.getId());
        roleAuthService.save(roleAuth);
        // Goes from user through user_role and role_auth to auth; the new rows are visible inside
        // the same transaction.
        assertEquals(List.of("guest:view"), names(authMapper.selectAuthByUserId(3L)));
    }

    private static List<String> names(List<Auth> auths) {
        // Sorting the names makes list comparisons independent of row order.
        return auths.stream().map(Auth::getName).sorted().collect(Collectors.toList());
    }
}
