/*
 * Serves GET /users, returning one page of users from UserService; the Page parameter is filled
 * from request parameters by an argument resolver.
 */
package com.github.belbedor.quickboot;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.github.belbedor.quickboot.auth.system.entity.User;
import com.github.belbedor.quickboot.auth.system.service.UserService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class UserController {

    @Autowired
    private UserService userService;

    /**
     * The page comes from ?current=&size= (defaults 1 and 10).
     */
    @GetMapping("/users")
    public Page<User> users(Page<User> page) {
        // The Page is serialized as JSON with fields such as size, which FrameworkTest reads.
        return userService.page(page);
    }
}
